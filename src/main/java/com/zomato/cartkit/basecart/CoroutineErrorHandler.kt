/*
 * Coroutine exception handler that logs uncaught exceptions and does not rethrow them, registered
 * under the key it is built with.
 */
package com.zomato.cartkit.basecart

import com.zomato.ui.atomiclib.init.logException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class CoroutineErrorHandler(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        logException(exception)
    }
}
