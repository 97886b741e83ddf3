package com.application.edition.cart.base

import com.application.zomato.district.R
import com.quavaren.snippetregistrykt.protos.CartCheckoutRequest
import com.quavaren.snippetregistrykt.protos.CartCheckoutResponse
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource

suspend fun CartRepository.placeOrder(
    cartType: String,
    request: CartCheckoutRequest
): Resource<CartCheckoutResponse?> = try {
        val endpoint =
            if (cartType == BusinessType.DINING_PAY.toString()) "/gw/consumer/dining/pay/checkout" else "/gw/consumer/checkout"

        // Any call that completes counts as success; on a non-2xx reply body() is null, so callers
        // receive success with null data.
        Resource.Companion.success(service.postCheckout(endpoint, request).body())
    } catch (ex: Exception) {
        Resource.Companion.error(ResourceUtils.getString(R.string.something_went_wrong))
    }
