/*
 * Coroutine exception handler that logs any uncaught failure and posts a retry overlay whose
 * action is ViewModelErrorRefreshAction for the same view model.
 */
package com.zomato.dining.zomatoPayV3

import com.zomato.android.zcommons.utils.CommonsUtils
import com.zomato.ui.atomiclib.init.AtomicInitKt
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The key passed in must be CoroutineExceptionHandler.Key so that coroutines find this element as
 * their exception handler.
 */
class ViewModelErrorHandler(key: CoroutineExceptionHandler.Key, private val impl: ZomatoPayV3CartViewModelImpl) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        AtomicInitKt.logException(exception)
        impl.overlayLD.value = CommonsUtils.getRetryOverlayData(ViewModelErrorRefreshAction(impl))
    }

}
