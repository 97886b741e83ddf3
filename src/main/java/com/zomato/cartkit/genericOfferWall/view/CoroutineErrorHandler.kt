/*
 * Coroutine exception handler under the given key that takes uncaught coroutine exceptions and
 * discards them, neither logging nor rethrowing them.
 */
package com.zomato.cartkit.genericOfferWall.view

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class CoroutineErrorHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {}
}
