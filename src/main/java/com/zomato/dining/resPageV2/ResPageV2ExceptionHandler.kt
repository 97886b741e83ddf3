/*
 * Coroutine context element that handles uncaught coroutine failures by logging them and nothing
 * else; the caller supplies the handler key when constructing it.
 */
package com.zomato.dining.resPageV2

import com.zomato.ui.atomiclib.init.logException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class ResPageV2ExceptionHandler(
    key: CoroutineExceptionHandler.Key,
) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.logException()
    }

}
