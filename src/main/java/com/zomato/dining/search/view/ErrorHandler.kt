/*
 * A coroutine exception handler that passes every uncaught exception to logError on v.a, and logs
 * nothing when v.a is null.
 */
package com.zomato.dining.search.view

import com.google.android.gms.internal.measurement.v
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ErrorHandler(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(
        key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.let { v.a?.logError(it) }
    }
}
