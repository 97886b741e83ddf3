/*
 * Logs uncaught coroutine exceptions through AppLogger, skipping cancellations since those signal
 * normal shutdown; registered under the CoroutineExceptionHandler key, it replaces any handler
 * already in a context.
 */
package com.zomato.library.locations.address.activity

import com.zomato.commons.logging.AppLogger
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import java.util.concurrent.CancellationException

class CoroutineErrorHandler(private val activity: AddressFormActivity) : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (exception !is CancellationException) AppLogger.logException(exception)
    }
}
