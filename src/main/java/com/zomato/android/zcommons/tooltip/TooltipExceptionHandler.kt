/*
 * Coroutine exception handler registered under CoroutineExceptionHandler's key; BaseTooltipManager
 * adds it to the tooltip job's context so failures there never reach the default handler.
 */
package com.zomato.android.zcommons.tooltip

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class TooltipExceptionHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Exceptions thrown while showing the tooltip are ignored.
    }
}
