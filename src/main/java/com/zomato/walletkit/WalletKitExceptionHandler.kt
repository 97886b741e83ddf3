/*
 * Sends uncaught coroutine exceptions to the communicator's exception log. While no communicator
 * is set, they are dropped.
 */
package com.zomato.walletkit

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * The given key decides where this element sits in the coroutine context. configureWalletSdk
 * passes CoroutineExceptionHandler.Key so coroutines find it as their handler.
 */
class WalletKitExceptionHandler(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        WalletKitUrls.communicator?.logException(exception)
    }
}
