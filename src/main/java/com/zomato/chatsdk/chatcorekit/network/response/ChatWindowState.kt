/*
 * Holds the Gson-mapped chat window state: a bot-typing flag and optional feature overrides.
 */
package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * It is an OverridenConfigs itself and also carries a separate one under features_override.
 */
data class ChatWindowState(
    @SerializedName("enable_bot_typing")
    @Expose
    val enableBotTyping : Boolean?,

    @SerializedName("features_override")
    @Expose
    val overridenConfigs : OverridenConfigs? = null

) : OverridenConfigs()  , Serializable
