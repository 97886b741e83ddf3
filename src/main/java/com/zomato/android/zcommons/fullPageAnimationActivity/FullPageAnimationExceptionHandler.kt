/*
 * A coroutine exception handler, keyed by CoroutineExceptionHandler.Key, that passes uncaught
 * exceptions to the shared communicator's logException.
 */
package com.zomato.android.zcommons.fullPageAnimationActivity

import com.zomato.android.zcommons.init.CommunicatorHolder

import java.util.concurrent.CancellationException

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class FullPageAnimationExceptionHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Cancellation is the normal way coroutines stop, so it is not logged.
        if (exception !is CancellationException) {
            exception.let {
                CommunicatorHolder.communicator.logException(it)
            }
        }
    }
}
