/*
 * Holds the payload for switching chat participants: a click action, the default client id for
 * sending messages, and two optional titles, all mapped by Gson.
 */
package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * Only clickAction lacks a default, so Kotlin callers must always pass it; defaultClientId
 * otherwise starts at 0.
 */
data class SwitchParticipantsData(
    @Expose
    @SerializedName("click_action")
     val clickAction: ChatBaseAction?,

    @Expose
    @SerializedName("default_send_message_client")
    val defaultClientId: Int? = 0,

    @Expose
    @SerializedName("title")
    val title: TextData? = null,

    @Expose
    @SerializedName("chat_bubble_title")
    val chatBubbleTitle: TextData? = null
) :
    Serializable
