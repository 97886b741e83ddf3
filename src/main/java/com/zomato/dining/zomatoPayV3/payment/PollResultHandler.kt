/*
 * Turns the poller's final outcome into a resumption of a suspended caller. That caller gets
 * either a success holding the status reply or an error, each paired with the retry count last
 * held in the ref.
 */
package com.zomato.dining.zomatoPayV3.payment

import com.zomato.commons.network.Resource
import com.zomato.commons.polling.LifecycleAwarePoller
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import payments.zomato.paymentkit.basePaymentHelper.PaymentException

class PollResultHandler(
    private val continuation: CancellableContinuation<Pair<Resource<PaymentException>?, Int?>>,
    private val retryCountRef: Ref.ObjectRef<Int?>
) : LifecycleAwarePoller.PollerListener<Any?> {

    /**
     * Any other result, including a reply still "pending" after retries ran out, resumes with an
     * error.
     */
    override fun onResult(result: Any?) {
        val actionData = result as? PaymentException
        val retryCount = retryCountRef.element
        // A payment only counts as successful when it also carries an order id
        if (actionData?.status == "success" && !actionData.orderID.isNullOrBlank()) {
            continuation.resumeWith(Result.success(Pair(Resource.success(actionData), retryCount)))
        } else {
            continuation.resumeWith(Result.success(Pair(Resource.error(), retryCount)))
        }
    }

    /**
     * A failed poll resumes normally with an error resource, so the awaiting coroutine does not
     * get an exception from this path.
     */
    override fun onError(e: Exception) {
        continuation.resumeWith(Result.success(Pair(Resource.error(), retryCountRef.element)))
    }
}
