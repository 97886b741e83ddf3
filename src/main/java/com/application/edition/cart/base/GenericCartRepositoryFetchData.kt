/*
 * Posts a cart request through the repository's CartService and wraps the outcome in a Resource.
 * Only a 2xx reply whose body status is STATUS_SUCCESS gives success; a null body, any other reply
 * or any thrown Exception gives one generic error.
 */
package com.application.edition.cart.base

import com.application.zomato.district.R
import com.quavaren.snippetregistrykt.protos.GenericCartRequest
import com.quavaren.snippetregistrykt.protos.GenericCartResponse
import com.quavaren.snippetregistrykt.protos.Status
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource

suspend fun CartRepository.fetchData(
    cartType: String,
    request: GenericCartRequest
): Resource<GenericCartResponse?> {

    return try {
        // DINING_PAY carts go to the dining pay path, and every other cartType string, including
        // unknown ones, uses the generic cart path.
        val endpoint =
            if (cartType == BusinessType.DINING_PAY.toString()) "/gw/consumer/dining/pay/cart" else "/gw/consumer/cart"

        val responseObject = service.postCart(endpoint, request)
        if (responseObject.isSuccessful && responseObject.body()?.status?.status == Status.STATUS_SUCCESS) {
            Resource.Companion.success(responseObject.body())
        } else {
            Resource.Companion.error(ResourceUtils.getString(R.string.something_went_wrong))
        }
    } catch (ex: Exception) {
        Resource.Companion.error(ResourceUtils.getString(R.string.something_went_wrong))
    }
}
