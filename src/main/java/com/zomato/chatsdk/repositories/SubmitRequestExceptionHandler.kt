/*
 * Acts as the coroutine exception handler for one submit request. When the coroutine fails, it
 * sets an error result keyed by the request's message id on the repository's
 * submitMessageResponse, then logs the exception against the user/bot path.
 */
package com.zomato.chatsdk.repositories

import com.zomato.chatsdk.chatcorekit.network.request.ZiaSubmitRequest
import com.zomato.chatsdk.chatcorekit.network.response.ApiResponse
import com.zomato.chatsdk.chatcorekit.network.response.ZiaSubmitResponse
import com.zomato.chatsdk.chatcorekit.network.service.ServiceUrls
import com.zomato.chatsdk.utils.helpers.ChatErrorLogger

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The given key is the one the coroutine context uses to find this element as its handler.
 */
class SubmitRequestExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    val repo: ChatSDKMainActivityRepo,
    val request: ZiaSubmitRequest
): AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, e: Throwable) {
        // Pairing the error with messageId lets observers tell which sent message failed.
        repo.submitMessageResponse.postValue(Pair(request.messageId, ApiResponse.error<ZiaSubmitResponse?>(e.toString())))
        val prefix = ServiceUrls.urlPrefix
        // The prefix is only joined in front of the path when it is set to a real value
        ChatErrorLogger.logException(e, if (prefix != "" && prefix != "builder") arrayOf(prefix, "user/bot").joinToString("/") else "user/bot")
    }
}
