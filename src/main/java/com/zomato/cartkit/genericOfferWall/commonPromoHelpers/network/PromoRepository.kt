/*
 * Posts a promo's voucher code as a form to the url named by its action, and wraps the reply in a
 * Resource so that callers branch on its status instead of catching exceptions.
 */
package com.zomato.cartkit.genericOfferWall.commonPromoHelpers.network

import com.zomato.cartkit.genericOfferWall.commonPromoHelpers.data.PaymentInfoResponse
import com.zomato.commons.network.Resource
import okhttp3.FormBody

/** Fetches what the payment flow of a promo needs. */
class PromoRepository(private val api: PromoApi) {

    suspend fun fetchPaymentInfo(promoCode: String, url: String?): Resource<PaymentInfoResponse> {
        // With no url, nothing is sent and the result is an error with no message.
        if (url.isNullOrEmpty()) return Resource(Resource.Status.ERROR)
        val body = FormBody.Builder().add("voucher_code", promoCode).build()
        return try {
            val response = api.fetchPaymentInfo(url, body)
            val data = response.body()
            if (response.isSuccessful && data != null) {
                Resource(Resource.Status.SUCCESS, data)
            } else {
                Resource(Resource.Status.ERROR, message = data?.message)
            }
        } catch (e: Exception) {
            // Any thrown failure, from the network or from parsing, becomes an error that carries
            // the exception's message.
            Resource(Resource.Status.ERROR, message = e.message)
        }
    }
}
