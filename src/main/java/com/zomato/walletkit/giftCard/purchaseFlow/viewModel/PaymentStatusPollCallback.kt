/*
 * Bridges a payment-status poller to a suspended coroutine. Each result or error resumes the
 * continuation with a Resource paired with the current retry count from the shared reference. Two
 * success checks are tried in turn. Any other case, including a null result or a poller error,
 * resumes with an error.
 */
package com.zomato.walletkit.giftCard.purchaseFlow.viewModel

import com.zomato.commons.network.Resource
import com.zomato.commons.polling.LifecycleAwarePoller
import com.zomato.walletkit.giftCard.purchaseFlow.data.GiftCartPaymentStatusResponse
import java.util.Locale
import kotlin.Pair
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation

class PaymentStatusPollCallback(
    private val continuation: CancellableContinuation<Pair<Resource<GiftCartPaymentStatusResponse>, Int?>>,
    private val retryCountRef: Ref.ObjectRef<Int?>
) : LifecycleAwarePoller.PollerListener<GiftCartPaymentStatusResponse?> {
    override fun onResult(result: GiftCartPaymentStatusResponse?) {
        val t = result

        val message = t?.message
        when {
            // Lowercasing makes the message check case-insensitive, so SUCCESS and Success both
            // match.
            t != null && message != null && message.lowercase(Locale.getDefault()) == "success" -> {
                continuation.resume(
                    Resource.success<GiftCartPaymentStatusResponse>(t) to retryCountRef.element
                )
            }

            // A successful status only counts when an order id came back with it
            t != null && t.status == "success" && !t.orderID.isNullOrBlank() -> {
                continuation.resume(
                    Resource.success<GiftCartPaymentStatusResponse>(t) to retryCountRef.element
                )
            }

            else -> {
                continuation.resume(
                    Resource.error<GiftCartPaymentStatusResponse>() to retryCountRef.element
                )
            }
        }
    }

    /**
     * A poller failure still resumes the coroutine, so the caller is never left suspended on an
     * error.
     */
    override fun onError(e: Exception) {
        continuation.resume(
            Resource.error<GiftCartPaymentStatusResponse>() to retryCountRef.element
        )
    }
}
