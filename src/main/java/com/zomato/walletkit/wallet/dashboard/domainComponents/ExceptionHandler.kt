/*
 * Logs coroutine failures from the wallet dashboard's fetches. Any throwable except
 * ZWalletUtil.ZWalletPaymentsInteractionException is reported both to logException and to
 * EndpointUrls.logError under the dashboard tag.
 */
package com.zomato.walletkit.wallet.dashboard.domainComponents

import com.zomato.ui.atomiclib.init.logException
import com.zomato.walletkit.EndpointUrls
import com.zomato.walletkit.wallet.commons.utils.ZWalletUtil
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Installed as a coroutine context element under the key passed in, so launch sends that
 * coroutine's uncaught exceptions here.
 */
class ExceptionHandler(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (exception !is ZWalletUtil.ZWalletPaymentsInteractionException) {
            logException(Exception(exception))

            EndpointUrls.logError(
                "ZWalletDashboardFragment",
                exception.localizedMessage,
                caughtExceptionObject = exception
            )
        }
    }
}
