/*
 * Wraps a batch of attachment files with string metadata and an optional type, as one Serializable
 * payload.
 */
package com.zomato.chatsdk.chatcorekit.network.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * type is a var defaulting to null, so it can be set after construction.
 */
data class AttachmentResponse(

    @Expose
    @SerializedName("meta_data")
    val metaData: Map<String, String>,

    @Expose
    @SerializedName("files")
    val files: List<AttachmentFiles>,

    @Expose
    @SerializedName("type")
    var type: String? = null

): Serializable
