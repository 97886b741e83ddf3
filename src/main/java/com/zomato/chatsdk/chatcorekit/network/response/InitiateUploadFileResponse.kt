package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** One file the server accepted for a multipart upload: the key it was asked under and its upload id. */
data class InitiateUploadFileResponse(
    @Expose @SerializedName("key") val key: String? = null,
    @Expose @SerializedName("uploadID") val uploadID: String? = null
) : Serializable
