/*
 * Describes one uploaded attachment: its key, upload id and completed parts, plus its media type
 * and optional metadata, read and written by Gson under the snake_case names.
 */
package com.zomato.chatsdk.chatcorekit.network.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.chatsdk.chatcorekit.network.helpers.ChatCoreMediaMetadata
import java.io.Serializable

/**
 * Only metadata is nullable; the other four fields are non-null Kotlin types.
 */
data class AttachmentFiles(

    @Expose
    @SerializedName("key")
    val key: String,

    @Expose
    @SerializedName("completed_parts")
    val completedParts: List<CompleteUploadedPart>,

    @Expose
    @SerializedName("upload_id")
    val uploadId: String,

    @Expose
    @SerializedName("media_type")
    val mediaType : String,

    @Expose
    @SerializedName("metadata")
    val metadata: ChatCoreMediaMetadata?

): Serializable
