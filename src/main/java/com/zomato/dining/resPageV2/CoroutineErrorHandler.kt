package com.zomato.dining.resPageV2

import com.zomato.ui.atomiclib.init.AtomicUiInit
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The key is passed in rather than fixed, so the caller decides which context key this element is
 * registered under.
 */
class CoroutineErrorHandler(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

        /**
        * The [handleException] function is used to handle the exception
        * @param context the coroutine context
        * @param exception the exception
        */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Exceptions are only logged, not rethrown, so a failing coroutine does not crash the
            // app.
            AtomicUiInit.logException(exception)
        }
}
