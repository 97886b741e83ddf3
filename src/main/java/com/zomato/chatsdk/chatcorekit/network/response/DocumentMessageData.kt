/*
 * Describes one document message from JSON: its caption, key, URL, optional media metadata and
 * display attributes such as the file name.
 */
package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * documentAttributes is filled from the JSON key pdfAttributes, not from a key named after the
 * property.
 */
data class DocumentMessageData(
    @Expose @SerializedName("caption") val caption: String?,
    @Expose @SerializedName("key") val key : String?,
    @Expose @SerializedName("url") val url: String?,
    @Expose @SerializedName("metadata") val metadata: ChatMediaMetadata? = null,
    @Expose @SerializedName("pdfAttributes") val documentAttributes: DocumentAttributes?
): Serializable
