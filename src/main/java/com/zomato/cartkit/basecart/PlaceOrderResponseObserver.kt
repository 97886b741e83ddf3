/*
 * Passes a place-order response's post-payment action, then its failure action, to the fragment's
 * click handler; absent ones are skipped.
 */
package com.zomato.cartkit.basecart

import com.zomato.cartkit.genericcartV2.GenericCartPlaceOrderResponse

internal class PlaceOrderResponseObserver(private val fragment: BaseCartFragment) : (GenericCartPlaceOrderResponse?) -> Unit {
    override fun invoke(response: GenericCartPlaceOrderResponse?) {
        response?.postPaymentClickAction?.let { fragment.handleClickAction(it) }
        response?.failureAction?.let { fragment.handleClickAction(it) }
    }
}
