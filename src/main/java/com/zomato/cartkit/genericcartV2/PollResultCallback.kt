/*
 * Turns the poller's outcome into one resume of a suspended caller. The resume pairs a Resource
 * with the latest retry count from the ref the poller updates. Only a "success" status with a
 * non-blank order id resumes with success. Any other status, a null result or a poller error
 * resumes with an error Resource.
 */
package com.zomato.cartkit.genericcartV2

import com.zomato.commons.network.Resource
import com.zomato.commons.polling.LifecycleAwarePoller
import kotlinx.coroutines.CancellableContinuation
import kotlin.jvm.internal.Ref
import payments.zomato.paymentkit.basePaymentHelper.PaymentStatusResponse

class PollResultCallback(
    val continuation: CancellableContinuation<Pair<Resource<PaymentStatusResponse?>, Int?>>,
    val retryCountRef: Ref.ObjectRef<Int?>
) : LifecycleAwarePoller.PollerListener<PaymentStatusResponse?> {

    override fun onResult(result: PaymentStatusResponse?) {
        val status = result?.status

        if (status == "success") {
            val orderId = result?.orderID
            val resource: Resource<PaymentStatusResponse?> =
                if (!orderId.isNullOrBlank()) {
                    Resource.success(result)
                } else {
                    Resource.error()
                }
            continuation.resumeWith(
                Result.success(
                    Pair(
                        resource,
                        retryCountRef.element
                    )
                )
            )
        } else {
            //Failure status
            continuation.resumeWith(
                Result.success(
                    Pair(
                        Resource.error(),
                        retryCountRef.element
                    )
                )
            )
        }
    }

    /**
     * Errors come back as a normal result rather than an exception, so the suspended caller reads
     * the failure from the pair.
     */
    override fun onError(e: Exception) {
        continuation.resumeWith(
            Result.success(
                Pair(
                    Resource.error(),
                    retryCountRef.element
                )
            )
        )
    }
}
