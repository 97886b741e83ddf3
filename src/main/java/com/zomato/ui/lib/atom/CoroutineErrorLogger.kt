/*
 * Coroutine exception handler that sends every uncaught exception it receives to
 * ExceptionLogger.logException.
 */
package com.zomato.ui.lib.atom

import com.zomato.ui.atomiclib.init.ExceptionLogger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The key passed in becomes this element's context key, so coroutines find it as their handler;
 * the context argument is ignored.
 */
class CoroutineErrorLogger(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        ExceptionLogger.logException(exception)
    }
}
