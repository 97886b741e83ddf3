/*
 * Polls a cart's payment status. Each fetch sends the base params, the init model's map, the cart
 * id and the location as JSON. It also sends the retry count and delay from the previous response.
 * isPollingActive stores those two values in refs shared with the caller, so the next fetchData
 * sends them back.
 */
package com.zomato.cartkit.genericcartV2

import com.zomato.android.zcommons.init.CommonsKitRegistry
import com.zomato.android.zcommons.search.LocationPostBodyBuilder
import com.zomato.commons.network.BaseGsonParser
import com.zomato.commons.polling.LifecycleAwarePoller
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import payments.zomato.paymentkit.basePaymentHelper.PaymentStatusResponse

class CartPaymentStatusPoller(
    private val baseParams: HashMap<String, String?>,
    private val paymentHelper: GenericCartPaymentHelperImpl,
    private val retryCountRef: Ref.ObjectRef<Int?>,
    private val pollIntervalRef: Ref.ObjectRef<Int?>
) : LifecycleAwarePoller<PaymentStatusResponse?>() {

    override suspend fun fetchData(): PaymentStatusResponse? {
        val params = HashMap<String, Any?>().apply {
            // Order matters: init-map entries override base params with the same key, and the puts
            // below override both.
            putAll(baseParams)

            val initMap = paymentHelper.repository.dataFetcher.initModel?.map
            if (initMap != null) {
                putAll(initMap)
            }

            retryCountRef.element?.let { put("retry_count", it) }
            pollIntervalRef.element?.let { put("poll_interval", it) }
            paymentHelper.repository.cartId?.let { put("cart_id", it) }
        }

        val locationPostBody = LocationPostBodyBuilder.buildLocationPostBody()
        params["location"] = BaseGsonParser.convertObjectToJsonString(
            locationPostBody,
            CommonsKitRegistry.getKitName(paymentHelper.commonsKitTag)
        )

        val dataFetcher = paymentHelper.repository.dataFetcher
        // A missing init model ends the fetch with an exception instead of a request.
        if (dataFetcher.initModel == null) {
            throw Exception("init model is null")
        }


        return dataFetcher.fetchPaymentStatus(HashMap(params))
    }

    override fun getInterval(data: PaymentStatusResponse?): Long {
        // A null response or null delay gives 0 ms, and a delay of 3 gives 3000 ms.
        val delaySec = data?.delay ?: 0
        return TimeUnit.SECONDS.toMillis(delaySec.toLong())
    }

    override fun isPollingActive(data: PaymentStatusResponse?): Boolean {
        retryCountRef.element = data?.retryCount
        pollIntervalRef.element = data?.delay

        // Polling continues only while status is "pending" and retries remain: retryCount 2 keeps
        // it going, while 0 or null stops it.
        return data?.status == "pending" && (data.retryCount ?: 0) > 0
    }
}
