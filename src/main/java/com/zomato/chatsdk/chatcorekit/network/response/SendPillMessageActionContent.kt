package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A pill under a bubble that sends a message when tapped; the bubble's internal message id is
 * filled in on tap so the sent message is tied to it.
 */
data class SendPillMessageActionContent(
    @Expose
    @SerializedName("associated_internal_message_id")
    var associatedInternalMessageId: String? = null
) : Serializable
