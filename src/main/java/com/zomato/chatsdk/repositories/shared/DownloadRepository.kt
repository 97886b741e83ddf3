package com.zomato.chatsdk.repositories.shared

import com.zomato.chatsdk.chatcorekit.network.response.ApiResponse
import okhttp3.ResponseBody

// Downloads a media file of a message; the body is the file's bytes
interface DownloadRepository {
    suspend fun downloadFile(path: String): ApiResponse<ResponseBody>
}
