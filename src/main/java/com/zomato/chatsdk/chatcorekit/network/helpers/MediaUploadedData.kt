package com.zomato.chatsdk.chatcorekit.network.helpers

import com.zomato.chatsdk.chatcorekit.network.request.CompleteUploadedPart
import java.io.Serializable

/**
 * A file whose parts were all uploaded: the parts' etags complete the upload.
 */
data class MediaUploadedData(
    val fileKey: String,
    val uploadId: String,
    val completeUploadedParts: List<CompleteUploadedPart>,
    val contentType: String
) : Serializable {

    val key: String
        get() = fileKey

    val uploadedParts: List<CompleteUploadedPart>
        get() = completeUploadedParts
}
