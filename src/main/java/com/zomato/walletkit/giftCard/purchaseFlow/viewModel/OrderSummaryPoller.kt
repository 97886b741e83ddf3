/*
 * Polls the order summary for one order through the purchase view model's repository, sending the
 * card id and the last retry count the server returned. Each result updates that shared retry
 * count. A success result is published to orderSummaryLD and stops the polling.
 */
package com.zomato.walletkit.giftCard.purchaseFlow.viewModel

import com.zomato.commons.network.Resource
import com.zomato.commons.polling.LifecycleAwarePoller
import com.zomato.walletkit.giftCard.purchaseFlow.data.GiftCardOrderSummaryApiData
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

class OrderSummaryPoller(
    private val viewModelImpl: PurchaseGiftVMImpl,
    private val orderId: String,
    private val retryCountRef: Ref.ObjectRef<Int?>
) : LifecycleAwarePoller<Any?>() {
    override suspend fun fetchData(): Any? {
        return viewModelImpl.repository.getOrderSummary(
            orderId,
            retryCountRef.element,
            viewModelImpl.cardId
        )
    }

    /**
     * The server gives the interval in seconds. For example, 3 becomes 3000 ms, and a missing
     * interval gives 0.
     */
    override fun getInterval(result: Any?): Long? =
        TimeUnit.SECONDS.toMillis(
            ((result as GiftCardOrderSummaryApiData?)?.pollingData?.interval ?: 0).toLong()
        )

    override fun isPollingActive(result: Any?): Boolean {
        val t = result as GiftCardOrderSummaryApiData?
        retryCountRef.element = t?.pollingData?.retryCount
        if (t?.status == "success") {
            // setValue, unlike postValue, must run on the main thread, so this check has to be
            // called there.
            viewModelImpl.orderSummaryLD.setValue(Resource.success(t))
            return false
        }
        // Keep polling while the server still allows retries
        return ((t?.pollingData?.retryCount ?: 0) > 0)
    }
}
