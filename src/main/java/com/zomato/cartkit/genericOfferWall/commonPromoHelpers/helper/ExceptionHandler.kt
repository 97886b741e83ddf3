/*
 * Reports every uncaught coroutine failure through the network communicator, if one is set, and
 * ignores cancellations.
 */
package com.zomato.cartkit.genericOfferWall.commonPromoHelpers.helper

import com.zomato.commons.network.NetworkConfigHolder
import java.util.concurrent.CancellationException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ExceptionHandler(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Cancellation is normal coroutine shutdown, so it is not reported as an error.
        if (exception !is CancellationException) {
            NetworkConfigHolder.communicator?.notifyError()
        }
    }
}
