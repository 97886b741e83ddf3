/*
 * A coroutine exception handler that drops every uncaught exception, so a failure in any coroutine
 * it is installed in is neither rethrown nor logged.
 */
package com.application.edition.commons.bottomsheet.remindme

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class RemindMeBottomSheetExceptionHandler(
    key: CoroutineExceptionHandler.Key
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Uncaught coroutine exceptions are ignored.
    }

}
