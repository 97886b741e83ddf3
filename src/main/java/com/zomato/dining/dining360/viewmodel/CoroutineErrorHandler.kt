/*
 * Handles uncaught coroutine failures for the view model. It logs each throwable except a
 * CancellationException. It then posts a retry overlay, built from a RetryAction that wraps the
 * same view model, into overlayLD.
 */
package com.zomato.dining.dining360.viewmodel

import com.zomato.android.zcommons.utils.CommonsUtils
import com.zomato.ui.atomiclib.init.logException
import java.util.concurrent.CancellationException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class CoroutineErrorHandler(key: CoroutineExceptionHandler.Key, private val impl: Dining360ViewModelImpl): AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Cancellation is not logged, but the retry overlay below is still posted for it.
        if (exception !is CancellationException) logException (exception)
        val actionData = RetryAction(impl)
        impl.overlayLD.postValue(CommonsUtils.getRetryOverlayData(actionData))
    }
}
