/*
 * Turns a poller's listener callbacks into a suspended coroutine's result. A result or an error
 * resumes the continuation with a Resource paired with the Int that valueRef holds at that moment.
 * Only a response whose status equals "success" gives a success Resource. Any other status, a null
 * response or a poller exception gives an error Resource.
 */
package com.zomato.walletkit.wallet.cart

import com.zomato.commons.network.Resource
import com.zomato.commons.polling.LifecycleAwarePoller
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

class PaymentStatusPollCallback(
    private val continuation: CancellableContinuation<Pair<Resource<ZWalletCartPaymentStatusResponse?>, Int?>>,
    private val valueRef: Ref.ObjectRef<Int?>
) : LifecycleAwarePoller.PollerListener<ZWalletCartPaymentStatusResponse?> {

    override fun onResult(t: ZWalletCartPaymentStatusResponse?) {
        if (t?.status == "success") {
            continuation.resume(
                Pair(
                    Resource.ResourceFactory.success<ZWalletCartPaymentStatusResponse?>(t),
                    valueRef.element
                )
            )
        } else {
            continuation.resume(
                Pair(
                    Resource.ResourceFactory.error<ZWalletCartPaymentStatusResponse?>(),
                    valueRef.element
                )
            )
        }
    }

    /**
     * The exception itself is dropped; the caller sees only an error Resource.
     */
    override fun onError(exception: Exception) {
        continuation.resume(
            Pair(
                Resource.ResourceFactory.error<ZWalletCartPaymentStatusResponse?>(), valueRef.element
            )
        )
    }
}
