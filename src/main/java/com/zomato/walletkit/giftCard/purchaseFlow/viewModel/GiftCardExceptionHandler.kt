/*
 * Acts as the coroutine exception handler for the gift-cart view model. Any failure other than
 * cancellation is logged, the payment-in-progress flag and its LiveData are cleared, and an error
 * overlay is posted.
 */
package com.zomato.walletkit.giftCard.purchaseFlow.viewModel

import com.zomato.walletkit.WalletKitUrls
import com.zomato.walletkit.WalletKitUtils
import java.util.concurrent.CancellationException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class GiftCardExceptionHandler(key: CoroutineExceptionHandler.Key, val viewModel: GiftCartViewModelImpl) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Cancellation is normal coroutine shutdown, so it is neither logged nor shown as an
        // error.
        if (exception is CancellationException) {
            return
        }
        val model = viewModel
        WalletKitUrls.communicator?.logException(exception)

        model.paymentInProgress = false
        model.paymentInProgressLD.postValue(null)

        model.nitroOverlayLD.postValue(
            // The error state's retry reloads the cart, as the view model's own error overlays do.
            WalletKitUtils.getNitroOverlayData(false, false, true, retryClickHandler = { model.handleRefresh(null) })
        )
    }
}
