/*
 * Gson request model that completes one uploaded file: it names the upload by uploadID and key,
 * lists each finished part with its etag, and carries the media type, width and height, an
 * optional caption and per-media attributes, and links the file to a conversation, a message or a
 * parent message.
 */
package com.zomato.chatsdk.chatcorekit.network.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only the last three fields have defaults, so callers must pass every other field, even as null;
 * with Gson's default settings, null fields are left out of the JSON.
 */
data class CompleteUploadedFile(
    @Expose @SerializedName("conversationID") val conversationID: String?,
    @Expose @SerializedName("messageID") val messageID: String?,
    @Expose @SerializedName("key") val key: String,
    @Expose @SerializedName("caption") val caption: String?,
    @Expose @SerializedName("width") val width: Int,
    @Expose @SerializedName("height") val height: Int,
    @Expose @SerializedName("uploadID") val uploadID: String,
    @Expose @SerializedName("completedParts") val completedParts: List<CompleteUploadedPart>,
    @Expose @SerializedName("mediaType") val mediaType: String,
    @Expose @SerializedName("metadata") val metadata: Any?,
    @Expose @SerializedName("parentMessage") val parentMessage: ParentMessageRequest?,
    @Expose @SerializedName("audioAttributes") val audioAttributes: AudioAttributes?,
    @Expose @SerializedName("videoAttributes") val videoAttributes: AudioAttributes?,
    @Expose @SerializedName("pdfAttributes") val pdfAttributes: PdfAttributes? = null,
    @Expose @SerializedName("fileName") val fileName: String? = null,
    @Expose @SerializedName("pillId") val pillId: Int? = null

) : Serializable
