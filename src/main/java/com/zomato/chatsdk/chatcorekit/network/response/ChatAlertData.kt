/*
 * AlertData subtype that adds positive, neutral and negative ChatBaseAction slots, read by Gson
 * from their snake_case keys.
 */
package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.AlertData

/**
 * Kotlin generates equals, hashCode and toString for this data class from these three properties
 * only, so AlertData's own state is not compared. The properties are vars defaulting to null, so
 * they can be reassigned after parsing.
 */
data class ChatAlertData(
        @Expose @SerializedName("positive_chat_action") var positiveChatAction: ChatBaseAction? = null,
        @Expose @SerializedName("neutral_chat_action") var neutralChatAction: ChatBaseAction? = null,
        @Expose @SerializedName("negative_chat_action")
        var negativeChatAction: ChatBaseAction? = null

) : AlertData()
