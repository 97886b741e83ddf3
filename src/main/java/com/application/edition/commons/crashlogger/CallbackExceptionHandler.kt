/*
 * Reports every exception except cancellations to CrashLogger, then passes each exception it
 * receives to the callback given at construction.
 */
package com.application.edition.commons.crashlogger

import java.util.concurrent.CancellationException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Logs non-cancellation exceptions and calls back with the thrown exception
 */
class CallbackExceptionHandler(key: CoroutineExceptionHandler.Key,
                               private val callback: (Throwable) -> Unit
)
    : AbstractCoroutineContextElement(key), CoroutineExceptionHandler
{
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (exception !is CancellationException) {
            CrashLogger.logException(exception)
        }
        // Runs for cancellations too, so the callback also sees exceptions that were not logged.
        callback(exception)
    }
}
