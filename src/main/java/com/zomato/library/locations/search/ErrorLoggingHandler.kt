/*
 * Supplies a coroutine context element that receives uncaught exceptions from coroutines launched
 * with it and sends them to AppLogger instead of letting them propagate unhandled.
 */
package com.zomato.library.locations.search

import com.zomato.commons.logging.AppLogger
import java.util.concurrent.CancellationException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

// Logs coroutine failures, ignoring cancellations.
class ErrorLoggingHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Cancellation is the normal way coroutines stop, such as when a scope is cleared, so
        // logging it would only add noise.
        if (exception !is CancellationException) AppLogger.log(exception)
    }
}
