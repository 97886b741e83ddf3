/*
 * Holds three nullable switches, parsed by Gson from JSON, that control the message info display
 * and the message actions.
 */
package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The JSON key should_hide_failed_info_icon fills shouldHideLeftIcon.
 */
data class MessageInfoConfig(
    @Expose @SerializedName("enabled") val isEnabled: Boolean?,
    @Expose @SerializedName("should_hide_failed_info_icon") val shouldHideLeftIcon : Boolean?,
    @Expose @SerializedName("enable_message_actions") val shouldEnableMessageActions : Boolean?
): Serializable
