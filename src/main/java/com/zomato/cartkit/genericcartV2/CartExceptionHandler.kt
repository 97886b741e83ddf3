/*
 * Acts as a coroutine's uncaught-exception handler, passing each exception it receives to
 * logException and ignoring the context argument.
 */
package com.zomato.cartkit.genericcartV2

import com.zomato.ui.atomiclib.init.logException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

internal class CartExceptionHandler(
    key: CoroutineExceptionHandler.Key,
) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        logException(exception)
    }
}
