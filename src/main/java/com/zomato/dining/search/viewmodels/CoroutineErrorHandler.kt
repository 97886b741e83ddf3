package com.zomato.dining.search.viewmodels

import com.google.android.gms.internal.measurement.v
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Passes exceptions thrown inside coroutines of [DiningSearchViewModel] to the error logger, if one is set.
 */
class CoroutineErrorHandler(key: CoroutineExceptionHandler.Key): AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // If no logger is set, the exception is dropped without being logged.
        v.a?.logError(exception)
    }
}
