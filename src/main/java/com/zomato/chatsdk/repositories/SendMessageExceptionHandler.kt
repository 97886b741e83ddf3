/*
 * Coroutine exception handler for one queued send: when a coroutine carrying it fails, it posts an
 * error ApiResponse paired with that message's id to the repo's sendMessageResult. It then logs
 * the exception under the send_message_flow tag.
 */
package com.zomato.chatsdk.repositories

import com.zomato.chatsdk.chatcorekit.network.response.ApiResponse
import com.zomato.chatsdk.chatcorekit.network.response.SendMessageResponse
import com.zomato.chatsdk.repositories.data.SendMessageQueueData
import com.zomato.chatsdk.utils.helpers.ChatErrorLogger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class SendMessageExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val repo: ChatSDKMainActivityRepo,
    private val data: SendMessageQueueData
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Pairing the error with data.messageId lets observers tell which queued message failed.
        repo.sendMessageResult.postValue(
                Pair(data.messageId, ApiResponse.error<SendMessageResponse?>(exception.toString()))
        )
        ChatErrorLogger.logException(exception, tag = "send_message_flow")
    }
}
