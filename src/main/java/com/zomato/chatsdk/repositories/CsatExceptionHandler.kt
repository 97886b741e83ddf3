/*
 * Coroutine exception handler for the CSAT request: when a coroutine carrying it fails, the
 * failure is posted as an error ApiResponse to the repo's csatResult and logged with the csat
 * endpoint URL.
 */
package com.zomato.chatsdk.repositories

import com.zomato.chatsdk.chatcorekit.network.response.ApiResponse
import com.zomato.chatsdk.chatcorekit.network.service.ServiceUrls
import com.zomato.chatsdk.utils.helpers.ChatErrorLogger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class CsatExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val repo: ChatSDKMainActivityRepo
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // exception.toString() gives the exception's class name along with its message.
        repo.csatResult.postValue(ApiResponse.error(exception.toString()))
        ChatErrorLogger.logException(exception, ServiceUrls.buildUrl("user/users/csat", ServiceUrls.urlPrefix))
    }
}
