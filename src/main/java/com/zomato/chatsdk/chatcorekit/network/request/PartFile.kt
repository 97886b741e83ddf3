package com.zomato.chatsdk.chatcorekit.network.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One part of a multipart upload (numbered from 1) for which an upload url is asked; url is
 * filled by the server.
 */
data class PartFile(
    @Expose @SerializedName("key") val key: String,
    @Expose @SerializedName("partNumber") val partNumber: Int,
    @Expose @SerializedName("uploadID") val uploadId: String,
    @Expose @SerializedName("partSize") val partSize: Int,
    @Expose @SerializedName("url") val url: String? = null
) : Serializable
