/*
 * Loads read receipts for one message and publishes them paired with that message's internal id,
 * so observers of the single shared LiveData can tell which message an update belongs to. Each
 * load first sets a loading pair synchronously, then calls the receipts endpoint on the IO
 * dispatcher with retries and posts the response. Caught exceptions are mapped into an error
 * response, and throwables that escape go through the inner handler, tagged with the same id.
 */
package com.zomato.chatsdk.repositories

import androidx.lifecycle.MutableLiveData
import com.application.zomato.eduikit.tabsnippet.type1.ErrorResponseMapper
import com.zomato.chatsdk.chatcorekit.network.response.ApiResponse
import com.zomato.chatsdk.chatcorekit.network.response.ReadReceiptsResponse
import com.zomato.chatsdk.chatcorekit.network.service.MessagingService
import com.zomato.chatsdk.chatcorekit.network.service.ServiceUrls
import com.zomato.chatsdk.utils.helpers.ChatErrorLogger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReadReceiptsRepo(val chatCoreApiService: MessagingService) : ChatSDKBaseRepo() {

    /**
     * Each value is keyed by internal message id because this one LiveData serves the loads for
     * every message.
     */
    val receipts = MutableLiveData<Pair<String, ApiResponse<ReadReceiptsResponse>>>()
    fun loadReadReceipts(internalMessageId: String, conversationId: String) {

        receipts.value = Pair(internalMessageId, ApiResponse.loading())
        scope.launch(ReadReceiptsErrorHandler(internalMessageId) + Dispatchers.IO) {

            // The URL is built once so that the request and the error log use the same address.
            val url = ServiceUrls.getURLWithPrefix("user/users/receipts")

            try {
                val response = ApiResponse.retryWithBackoff({ chatCoreApiService.getReadReceipts(url, internalMessageId, conversationId) }, 3)
                ChatErrorLogger.logResponse(response)

                receipts.postValue(Pair(internalMessageId, response))
            } catch (e: Exception) {
                receipts.postValue(Pair(internalMessageId, ErrorResponseMapper.fromException(e, ApiResponse)))
                ChatErrorLogger.logError(url, e)
            }
        }
    }

    // Reports failures that escape the coroutine as an error response for the given message.
    private inner class ReadReceiptsErrorHandler(private val _messageId: String) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            receipts.postValue(Pair(_messageId, ApiResponse.error(exception.toString())))
            ChatErrorLogger.logException(exception, ServiceUrls.getURLWithPrefix("user/users/receipts"))
        }
    }
}
