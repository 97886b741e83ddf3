/*
 * One finished part of a multipart upload, pairing its part number with the etag returned for that
 * part.
 */
package com.zomato.chatsdk.chatcorekit.network.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class  CompleteUploadedPart(
    @Expose @SerializedName("partNumber") val partNumber: Int,
    @Expose @SerializedName("etag") val etag: String
): Serializable
