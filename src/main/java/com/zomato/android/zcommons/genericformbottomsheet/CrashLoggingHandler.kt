/*
 * Coroutine exception handler that sends each uncaught exception in the coroutines using it to the
 * shared exception logger.
 */
package com.zomato.android.zcommons.genericformbottomsheet

import com.zomato.ui.atomiclib.init.logException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Storing the element under the handler key lets coroutines find it as their exception handler.
 */
class CrashLoggingHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        logException(exception)
    }
}
