/*
 * Coroutine exception handler that sends every exception it is given to the shared communicator's
 * logException. It ignores the coroutine context and registers under whatever key is passed in.
 */
package com.zomato.android.zcommons.filters.bottomsheet

import com.zomato.android.zcommons.init.CommunicatorHolder
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class CommunicatorExceptionHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        CommunicatorHolder.communicator.logException(exception)
    }
}
