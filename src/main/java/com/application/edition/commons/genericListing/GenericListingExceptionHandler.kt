/*
 * Coroutine exception handler that passes any uncaught coroutine failure to CrashLogger. It is
 * keyed as CoroutineExceptionHandler, so it replaces any such handler already in the context.
 */
package com.application.edition.commons.genericListing

import com.application.edition.commons.crashlogger.CrashLogger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class GenericListingExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        CrashLogger.logException(exception)
    }
}
