/*
 * A coroutine exception handler that discards every uncaught exception it receives; the context
 * key is supplied by the caller rather than fixed.
 */
package com.application.edition.crystal.vm

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class ExceptionHandler(

    key: CoroutineExceptionHandler.Key

) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Exceptions are ignored.
    }
}
