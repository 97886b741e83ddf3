/*
 * Serves file downloads for the download repository interface by handing each path to a helper
 * built once from the given messaging service, and returns that helper's ApiResponse unchanged.
 */
package com.zomato.chatsdk.repositories

import com.zomato.chatsdk.chatcorekit.network.response.ApiResponse
import com.zomato.chatsdk.chatcorekit.network.service.MessagingService
import com.zomato.chatsdk.repositories.shared.DownloadRepository
import com.zomato.chatsdk.repositories.shared.MediaDownloadHelperImpl

import okhttp3.ResponseBody

class MediaDownloadRepo(private val ChatNormalClientService: MessagingService) : DownloadRepository {

    private val downloadHelper: MediaDownloadHelperImpl = MediaDownloadHelperImpl(ChatNormalClientService)

    override suspend fun downloadFile(path: String): ApiResponse<ResponseBody> {
        return downloadHelper.downloadFile(path)
    }

    companion object
}
