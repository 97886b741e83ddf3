/*
 * A coroutine exception handler that receives uncaught coroutine exceptions and does nothing with
 * them.
 */
package com.zomato.android.zcommons.search.data

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * CoroutineExceptionHandler.Key is a singleton, so the element is always keyed as the context's
 * exception handler.
 */
class SilentCoroutineExceptionHandler(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    // Exceptions are deliberately ignored
    override fun handleException(context: CoroutineContext, exception: Throwable) {
    }
}
