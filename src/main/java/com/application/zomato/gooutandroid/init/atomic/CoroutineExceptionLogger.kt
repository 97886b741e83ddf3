/*
 * A coroutine exception handler stored under the key it is given; each uncaught exception it
 * receives is passed to logException, and the context is ignored.
 */
package com.application.zomato.gooutandroid.init.atomic

import com.zomato.ui.atomiclib.init.logException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class CoroutineExceptionLogger(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.logException()
    }
}
