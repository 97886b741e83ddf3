/*
 * Shared coroutine exception handler that reports uncaught coroutine failures to Jumbo.
 */
package com.zomato.performance.utils

import com.library.zomato.jumbo2.Jumbo
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

object PerformanceCoroutineHandler {
    val handler: CoroutineExceptionHandler = object: AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Only the message and cause text, joined by a pipe, are reported; the original
            // throwable itself is not passed.
            Jumbo.reportException(PerformanceException("${exception.message} | ${exception.cause}"))
        }
    }
}
