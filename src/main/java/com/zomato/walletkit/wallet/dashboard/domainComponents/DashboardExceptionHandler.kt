/*
 * Coroutine exception handler for the dashboard view model's requests, registered under the key it
 * is given. An uncaught failure is logged and reported as a dashboard screen error, with the
 * exception's message in the apiUrl slot. It is then posted to resultsLiveData as an error
 * Resource.
 */
package com.zomato.walletkit.wallet.dashboard.domainComponents

import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.init.AtomicUiKit
import com.zomato.walletkit.EndpointUrls
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class DashboardExceptionHandler(key: CoroutineExceptionHandler.Key, private val viewModel: ZWalletDashboardViewModelImpl) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        AtomicUiKit.logException(Exception(exception))
        EndpointUrls.trackScreenShown(
            screenType = "ZWalletDashboardFragment",
            apiUrl = exception.localizedMessage,
            error = exception
        )
        // postValue lets the error reach the observer even when the handler runs off the main
        // thread.
        viewModel.resultsLiveData.postValue(
            Resource.error(
                message = exception.message
            )
        )
    }
}
