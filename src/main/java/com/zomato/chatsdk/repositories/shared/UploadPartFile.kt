/*
 * Sends an upload-part request to the core API service and returns the raw Response. The URL is
 * chosen by the same prefix rule as initiateUploadResponse.
 */
package com.zomato.chatsdk.repositories.shared

import com.zomato.chatsdk.chatcorekit.network.request.PartFile
import com.zomato.chatsdk.chatcorekit.network.request.PartFileBody
import com.zomato.chatsdk.chatcorekit.network.response.UploadPartResponse
import com.zomato.chatsdk.chatcorekit.network.service.ServiceUrls
import kotlin.sequences.Sequence
import retrofit2.Response

internal suspend fun MediaUploadHelperImpl.uploadPartFile(
    mediaPartFiles: Pair<Sequence<ByteArray>, List<PartFile>>
): Response<UploadPartResponse> {
    // Only the PartFile list in the pair's second element goes into the request body.
    val uploadPartRequestBody = PartFileBody(mediaPartFiles.second)
    val prefix = ServiceUrls.urlPrefix
    // The prefix is only prepended when it is set and not the "builder" placeholder
    val url = if (prefix != "" && prefix != "builder") {
        // With the prefix "api", this yields "api/user/media/uploadPart".
        arrayOf(prefix, "user/media/uploadPart").joinToString("/")
    } else {
        "user/media/uploadPart"
    }
    // Errors are not handled here, so callers must check the returned Response.
    return chatCoreApiService.uploadPart(
        url,
        uploadPartRequestBody
    )
}
