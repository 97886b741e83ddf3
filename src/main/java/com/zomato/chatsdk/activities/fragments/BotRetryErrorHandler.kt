/*
 * A coroutine exception handler for the bot-reply retry: it logs every uncaught exception under
 * the "bot_message_retry" tag, except cancellation, which it skips so that a cancelled coroutine
 * is not reported as an error.
 */
package com.zomato.chatsdk.activities.fragments

import com.zomato.chatsdk.utils.helpers.ChatErrorLogger
import java.util.concurrent.CancellationException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Callers pass CoroutineExceptionHandler itself, the companion key, so this element replaces any
 * exception handler already in the context it is added to.
 */
class BotRetryErrorHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if(exception !is CancellationException) {
            ChatErrorLogger.logException(exception, tag = "bot_message_retry")
        }
    }
}
