/*
 * Coroutine exception handler that sends every uncaught coroutine exception to logError on v.a;
 * the safe call skips logging when v.a is null.
 */
package com.zomato.dining.search.view

import com.google.android.gms.internal.measurement.v
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class CrashReportingExceptionHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler{
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        v.a?.logError(exception)
    }
}
