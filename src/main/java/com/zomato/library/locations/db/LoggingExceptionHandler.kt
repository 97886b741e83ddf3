/*
 * Logs uncaught coroutine failures through AppLogger when installed as a coroutine context's
 * exception handler, and skips cancellations.
 */
package com.zomato.library.locations.db

import com.zomato.commons.logging.AppLogger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import java.util.concurrent.CancellationException

class LoggingExceptionHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
  override fun handleException(context: CoroutineContext, exception: Throwable) {
    // Cancellation is a coroutine's normal way to stop, not a failure, so it is not logged.
    if (exception is CancellationException) return
    AppLogger.logException(exception)
  }
}
