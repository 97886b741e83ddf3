/*
 * Gson models of an email message's content: EmailMessageData holds the body and a list of
 * EmailAttachment entries. Each field is read from the key in its SerializedName annotation, and a
 * missing key leaves it null.
 */
package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.chatsdk.chatcorekit.network.request.AudioAttributes
import java.io.Serializable

/**
 * An email shown in the chat: its body (HTML when contentType is "text/html") and attachments.
 */
data class EmailMessageData(
    @Expose @SerializedName("contentType") val contentType: String? = null,
    @Expose @SerializedName("htmlString") val htmlString: String? = null,
    @Expose @SerializedName("items") val items: List<EmailAttachment>? = null
) : Serializable

/**
 * One attachment: type and fileName describe it, and url and key locate it.
 */
data class EmailAttachment(
    @Expose @SerializedName("type") val type: String? = null,
    @Expose @SerializedName("fileName") val fileName: String? = null,
    @Expose @SerializedName("url") val url: String? = null,
    @Expose @SerializedName("key") val key: String? = null,
    @Expose @SerializedName("videoAttributes") val videoAttributes: AudioAttributes? = null
) : Serializable
