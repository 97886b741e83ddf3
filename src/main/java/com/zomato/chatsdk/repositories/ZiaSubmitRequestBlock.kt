/*
 * Submits a Zia bot reply to the user/bot endpoint and posts the outcome to submitMessageResponse,
 * paired with the message id. A successful reply clears the message's failed state; any exception
 * becomes an error response that is posted the same way and logged with the endpoint path.
 */
package com.zomato.chatsdk.repositories

import com.application.zomato.eduikit.tabsnippet.type1.ErrorResponseMapper
import com.zomato.chatsdk.chatcorekit.network.request.ZiaSubmitRequest
import com.zomato.chatsdk.chatcorekit.network.response.ApiResponse
import com.zomato.chatsdk.chatcorekit.network.response.ZiaSubmitResponse
import com.zomato.chatsdk.chatcorekit.network.service.ServiceUrls
import com.zomato.chatsdk.utils.helpers.ChatErrorLogger

suspend fun ChatSDKMainActivityRepo.ziaSubmitRequestBlock(ziaSubmitRequest: ZiaSubmitRequest) {
    try {
        // The request runs through callWithRetry, so only a result or an exception that escapes it
        // reaches the code below.
        val response = callWithRetry {
            // The endpoint gets the URL prefix unless the prefix is empty or "builder"
            return@callWithRetry messagingService.submitZiaResponse(
                ServiceUrls.urlPrefix.takeIf { it != "" && it != "builder" }
                    ?.let { arrayOf(it, "user/bot").joinToString("/") }
                    ?: "user/bot",
                ziaSubmitRequest
            )
        }

        ChatErrorLogger.logResponse(response)
        // This is posted even when success is false, so observers see every reply paired with its
        // message id.
        submitMessageResponse.postValue(Pair(ziaSubmitRequest.messageId, response))
        if (response.data?.success == true) {
            // The message is settled: its stored failed copy is dropped.
            updateMessageState(ziaSubmitRequest.messageId, isFailed = false)
        }
    } catch (e: Exception) {
        submitMessageResponse.postValue(
            Pair(
                ziaSubmitRequest.messageId,
                ErrorResponseMapper.fromException<ZiaSubmitResponse?>(e, ApiResponse.apiCaller)
            )
        )
        // This logs the same path as the request: for example, prefix "v2" gives "v2/user/bot".
        ChatErrorLogger.logError(
            ServiceUrls.urlPrefix.takeIf { it != "" && it != "builder" }
                ?.let { arrayOf(it, "user/bot").joinToString("/") }
                ?: "user/bot",
            e
        )
    }
}
