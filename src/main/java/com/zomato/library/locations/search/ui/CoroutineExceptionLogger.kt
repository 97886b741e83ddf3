/*
 * Reports uncaught coroutine failures to AppLogger, acting as the exception handler element of a
 * coroutine context.
 */
package com.zomato.library.locations.search.ui

import com.zomato.commons.logging.AppLogger
import java.util.concurrent.CancellationException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class CoroutineExceptionLogger(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
  override fun handleException(context: CoroutineContext, exception: Throwable) {
    // Cancellation is how coroutines normally stop, so it returns before logging.
    if (exception is CancellationException) {
      return
    }
    AppLogger.logException(exception)
  }
}
