/*
 * Uploads raw bytes to a URL through the normal client service, while holding a permit from the
 * given semaphore.
 */
package com.zomato.chatsdk.repositories.shared

import com.zomato.chatsdk.chatcorekit.network.request.MediaFile
import com.zomato.chatsdk.utils.ByteArrayRequestBody
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import okhttp3.ResponseBody
import retrofit2.Response

private suspend fun MediaUploadHelperImpl.uploadRawContentGated(
    gate: Semaphore,
    url: String,
    bytes: ByteArray,
    mediaFile: MediaFile?
): Response<ResponseBody> = gate.withPermit {
    // A null mediaFile, or a null contentType, passes a null content type to the body.
    val requestBody = ByteArrayRequestBody(bytes, mediaFile?.contentType)
    chatNormalClientService.uploadRawContent(url, requestBody)
}
