/*
 * A coroutine exception handler that sends every uncaught coroutine exception to logException
 * instead of letting it propagate further.
 */
package com.zomato.android.zcommons.genericbottomsheet

import com.zomato.ui.atomiclib.init.logException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The context element is registered under whatever key the caller passes in.
 */
class CoroutineErrorHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        val exceptionToLog = exception
        logException(exceptionToLog)
    }

}
