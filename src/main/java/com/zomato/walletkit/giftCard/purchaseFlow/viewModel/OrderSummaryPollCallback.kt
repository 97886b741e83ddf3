package com.zomato.walletkit.giftCard.purchaseFlow.viewModel

import com.zomato.commons.polling.LifecycleAwarePoller
import com.zomato.walletkit.giftCard.purchaseFlow.data.GiftCardOrderSummaryApiData

/**
 * Listener whose results are discarded; only the cast runs.
 */
class OrderSummaryPollCallback() : LifecycleAwarePoller.PollerListener<Any?> {
    override fun onResult(result: Any?) {
        // The polled summary is not used here
        result as GiftCardOrderSummaryApiData?
    }

    override fun onError(e: Exception) {
        // Polling errors are ignored
    }
}
