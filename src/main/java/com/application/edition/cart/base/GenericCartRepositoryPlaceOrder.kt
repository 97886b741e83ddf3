/*
 * The checkout counterpart of fetchData picks the dining pay or the generic checkout path by
 * cartType, posts through postCheckout, and maps the reply to a Resource with the same success
 * rule.
 */
package com.application.edition.cart.base

import com.application.zomato.district.R
import com.quavaren.snippetregistrykt.protos.CartCheckoutRequest
import com.quavaren.snippetregistrykt.protos.CartCheckoutResponse
import com.quavaren.snippetregistrykt.protos.Status
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource

suspend fun CartRepository.placeOrder(
    cartType: String,
    request: CartCheckoutRequest
): Resource<CartCheckoutResponse?> = try {
        val endpoint =
            if (cartType == BusinessType.DINING_PAY.toString()) "/gw/consumer/dining/pay/checkout" else "/gw/consumer/checkout"

        val responseObject = service.postCheckout(endpoint, request)
        // Success needs an HTTP 2xx reply and a body status of STATUS_SUCCESS, as for the cart fetch.
        if (responseObject.isSuccessful && responseObject.body()?.status?.status == Status.STATUS_SUCCESS) {
            // The body is non-null here, because a null body cannot pass the status check above.
            Resource.Companion.success(responseObject.body())
        } else {
            Resource.Companion.error(ResourceUtils.getString(R.string.something_went_wrong))
        }
    } catch (ex: Exception) {
        // Any Exception thrown by the call, including IO errors and CancellationException, becomes
        // this same generic error instead of propagating.
        Resource.Companion.error(ResourceUtils.getString(R.string.something_went_wrong))
    }
