/*
 * Coroutine exception handler that logs failures through logException but skips cancellation.
 */
package com.zomato.dining.trBookingFlowV2

import com.zomato.ui.atomiclib.init.logException
import kotlinx.coroutines.CoroutineExceptionHandler
import java.util.concurrent.CancellationException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * The key must be CoroutineExceptionHandler.Key so coroutines find this element as their handler.
 */
class ExceptionHandler(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Cancellation, including its subclasses, is normal coroutine shutdown, so it is not
        // logged.
        if (exception !is CancellationException)
            logException(exception)
    }
}
