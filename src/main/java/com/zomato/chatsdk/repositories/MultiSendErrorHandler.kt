/*
 * Coroutine exception handler for multi-message sends: on failure it posts the constructor's
 * TextBubbleData list paired with an error ApiResponse to the repo's multiSendLiveData, then logs
 * the exception under a fixed identifier.
 */
package com.zomato.chatsdk.repositories

import com.zomato.chatsdk.chatcorekit.network.response.ApiResponse
import com.zomato.chatsdk.chatcorekit.network.response.MultiMessageResponse
import com.zomato.chatsdk.chatuikit.data.TextBubbleData
import com.zomato.chatsdk.utils.helpers.ChatErrorLogger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The key is handed to the superclass so the coroutine context holds this element under
 * CoroutineExceptionHandler.Key.
 */
class MultiSendErrorHandler(key: CoroutineExceptionHandler.Key, val repo: ChatSDKMainActivityRepo, val list: List<TextBubbleData>) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        repo.multiSendLiveData.postValue(Pair(list, ApiResponse.fromError<MultiMessageResponse>(exception.toString())))
        ChatErrorLogger.logError(exception, identifier = "send_multi_failed_message_flow")
    }
}
