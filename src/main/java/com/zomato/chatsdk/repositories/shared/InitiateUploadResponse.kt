/*
 * Builds the multipart-upload initiation request for a list of media files, which are wrapped in
 * one MediaFileBody. It then sends the request through the helper's core API service to a path
 * that depends on the configured URL prefix.
 */
package com.zomato.chatsdk.repositories.shared

import com.zomato.chatsdk.chatcorekit.network.request.MediaFile
import com.zomato.chatsdk.chatcorekit.network.request.MediaFileBody
import com.zomato.chatsdk.chatcorekit.network.response.InitiateUploadResponse
import com.zomato.chatsdk.chatcorekit.network.service.ServiceUrls
import retrofit2.Response

internal suspend fun MediaUploadHelperImpl.initiateUploadResponse(
    mediaFiles: List<MediaFile>
): Response<InitiateUploadResponse> {
    val mediaBody = MediaFileBody(mediaFiles)

    val prefix = ServiceUrls.urlPrefix
    // The prefix is only prepended when it is set and not the "builder" placeholder
    val url = if (prefix != "" && prefix != "builder") {
        // With the prefix "api", this yields "api/user/media/initiateUpload".
        arrayOf(prefix, "user/media/initiateUpload").joinToString("/")
    } else {
        "user/media/initiateUpload"
    }

    // The Response is returned as is, so callers must check its status and body themselves.
    return chatCoreApiService.initiateUpload(url,mediaBody)
}
