/*
 * Coroutine exception handler that hands each uncaught coroutine exception to
 * ExceptionLogger.logException.
 */
package com.zomato.ui.lib.atom

import com.zomato.ui.atomiclib.init.ExceptionLogger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * It is registered under the given CoroutineExceptionHandler.Key, and logging does not look at the
 * coroutine context it is called with.
 */
class CoroutineErrorReporter(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        ExceptionLogger.logException(exception)
    }
}
