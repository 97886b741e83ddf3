/*
 * Gson model for an image upload reply: a status and a message, plus a data object holding a list
 * of uploaded photos, each with a file hash and a URL. Every field is nullable and defaults to
 * null.
 */
package com.zomato.reviewsFeed.feedback.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FeedbackImageResponse(
    @Expose @SerializedName("status") val status: String? = null,
    @Expose @SerializedName("message") val message: String? = null,
    @Expose @SerializedName("data") val imageData: ImageUploadResponseData? = null

) : Serializable {

    data class ImageUploadResponseData(
        @Expose @SerializedName("photos") val photos: List<ImageData>?=null
    ) : Serializable

    data class ImageData(
        @Expose @SerializedName("file_hash") val fileHash: String? = null,
        @Expose @SerializedName("url") val url: String? = null,
    ): Serializable
}
