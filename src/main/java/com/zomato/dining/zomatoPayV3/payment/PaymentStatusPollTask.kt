/*
 * Polls the payment status endpoint through the helper's fetcher and decides after each result
 * whether to poll again and how long to wait. The retry count from the latest reply is stored in
 * the shared ref, and the next request sends it as `retry_count`. A result that is not a
 * `PaymentException` clears the ref and ends polling.
 */
package com.zomato.dining.zomatoPayV3.payment

import com.zomato.commons.polling.LifecycleAwarePoller
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import payments.zomato.paymentkit.basePaymentHelper.PaymentException

class PaymentStatusPollTask(
    val params: HashMap<String, String?>,
    val retryCountRef: Ref.ObjectRef<Int?>,
    val helper: ZomatoPayV2CartPaymentHelperImpl
) : LifecycleAwarePoller<Any?>() {

    override suspend fun fetchData(): Any? {
        val newParams = HashMap<String, String?>().apply {
            putAll(params)
            // Works on a copy, so `params` itself never gains the key, and the key is left out
            // while the ref is null.
            retryCountRef.element?.let { put("retry_count", it.toString()) }
        }
        return helper.fetcher.fetchPaymentStatus(newParams)
    }

    // Keeps polling while the payment is pending and retries remain
    override fun isPollingActive(result: Any?): Boolean {
        retryCountRef.element = (result as? PaymentException)?.retryCount
        val actionData = result as? PaymentException
        // For example, "pending" with retryCount 3 polls again, while retryCount 0 or null stops.
        return actionData?.status == "pending" && (actionData.retryCount
            ?: 0) > 0
    }

    override fun getInterval(result: Any?): Long {
        // `delay` counts seconds: 5 becomes 5000 ms, and null becomes 0.
        return TimeUnit.SECONDS.toMillis((result as? PaymentException)?.delay?.toLong() ?: 0L)
    }
}
