package com.zomato.chatsdk.activities.fragments

import com.zomato.chatsdk.utils.helpers.ChatErrorLogger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Logs failures of the send-message coroutine under its own tag instead of letting them crash the
 * app.
 */
class SendMessageErrorHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        ChatErrorLogger.logException(exception, tag = "send_message_clicked_when_disabled")
    }
}
