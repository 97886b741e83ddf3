package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * An option that asks for files before it is answered; uploadCount is filled with the number of
 * files the user picked.
 */
data class FileUploadActionContent(
    @Expose @SerializedName("allowedMediaTypes") val allowedMediaTypes: List<String>? = null,
    @Expose @SerializedName("maxUploadCount") val maxUploadCount: Int? = null,
    @Expose @SerializedName("uploadCount") var uploadCount: Int? = null
) : Serializable
