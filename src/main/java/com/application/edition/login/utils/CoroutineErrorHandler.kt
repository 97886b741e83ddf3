/*
 * Coroutine exception handler that forwards every exception it receives to
 * CrashLogger.logException; the key passed in registers it in a context as the
 * CoroutineExceptionHandler element.
 */
package com.application.edition.login.utils

import com.application.edition.commons.crashlogger.CrashLogger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class CoroutineErrorHandler(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        CrashLogger.logException(exception)
    }
}
