/*
 * A coroutine exception handler for sending a deeplink message: it logs each uncaught exception
 * under the "send_deeplink_message" tag, cancellation included, and does nothing else.
 */
package com.zomato.chatsdk.activities.fragments

import com.zomato.chatsdk.utils.helpers.ChatErrorLogger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class DeeplinkErrorHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        ChatErrorLogger.logException(exception, tag = "send_deeplink_message")
    }
}
