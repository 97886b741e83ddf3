/*
 * Coroutine exception handler that only forwards an uncaught startup failure to
 * ChatErrorLogger.logException under the initial-startup flow name, with no retry or state change.
 */
package com.zomato.chatsdk.viewmodels

import com.zomato.chatsdk.utils.helpers.ChatErrorLogger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class InitialStartupErrorHandler: CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        ChatErrorLogger.logException(
            exception,
            flowName = "callback_initial_startup_flow"
        )
    }
}
