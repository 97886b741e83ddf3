/*
 * Downloads a file by path through MessagingService, with ApiResponse.retryWithBackoff and
 * maxRetries set to 3, and logs each response through ChatErrorLogger.
 */
package com.zomato.chatsdk.repositories.shared

import com.application.zomato.eduikit.tabsnippet.type1.ErrorResponseMapper
import com.zomato.chatsdk.chatcorekit.network.response.ApiResponse
import com.zomato.chatsdk.chatcorekit.network.service.MessagingService
import com.zomato.chatsdk.utils.helpers.ChatErrorLogger
import okhttp3.ResponseBody

class MediaDownloadHelperImpl(private val chatNormalClientService: MessagingService): DownloadRepository {

    override suspend fun downloadFile(path: String): ApiResponse<ResponseBody> {
       return try {
            val rawResponse = ApiResponse.retryWithBackoff(
                apiCall = { chatNormalClientService.downloadFile(path) },
                maxRetries = 3,
            )
            ChatErrorLogger.logResponse(rawResponse)
            rawResponse
        } catch (e: Exception) {
            // Any Exception from the retries or the logging is logged with the path and mapped to
            // an ApiResponse instead of being rethrown, so the caller gets a result either way.
            ChatErrorLogger.logException(path, e)
            ErrorResponseMapper.fromException(e, ApiResponse.Companion)
        }
    }

}
