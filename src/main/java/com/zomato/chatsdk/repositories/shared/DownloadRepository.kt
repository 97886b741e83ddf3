package com.zomato.chatsdk.repositories.shared

import com.zomato.chatsdk.chatcorekit.network.response.ApiResponse
import okhttp3.ResponseBody

// Downloads a media file of a message; the body is the file's bytes
interface DownloadRepository {
    suspend fun downloadFile(path: String): ApiResponse<ResponseBody>

    // The names the screens ask for a download under
    suspend fun downloadMedia(url: String): ApiResponse<ResponseBody> = downloadFile(url)

    suspend fun download(path: String): ApiResponse<ResponseBody> = downloadFile(path)
}
