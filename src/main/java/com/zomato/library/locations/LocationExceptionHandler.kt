/*
 * Handles uncaught coroutine exceptions by passing them to AppLogger. The caller supplies the key,
 * and the coroutine context uses that key to find this element.
 */
package com.zomato.library.locations

import com.zomato.commons.logging.AppLogger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class LocationExceptionHandler(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        AppLogger.logException(exception)
    }
}
