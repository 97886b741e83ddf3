/*
 * Coroutine exception handler for the restaurant-page coroutines: when a coroutine launched with
 * it fails with an uncaught exception, it prints the stack trace and lets nothing else propagate.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.utils

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ExceptionHandler(private val owner: ResSharedModelImpl) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        val resId = owner.resInitModel?.resId ?: 0
        exception.printStackTrace()
    }
}
