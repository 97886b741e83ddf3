/*
 * Passes the place-order response's post-payment action, then its failure action, to the
 * fragment's performActionItem, each only when present.
 */
package com.zomato.cartkit.genericcartV2

class PlaceOrderResponseHandler(
    private val fragment: GenericCartFragment
) : Function1<GenericCartPlaceOrderResponse?, Unit> {
    override fun invoke(prResponse: GenericCartPlaceOrderResponse?) {

        prResponse?.postPaymentClickAction?.let(fragment::performActionItem)
        prResponse?.failureAction?.let(fragment::performActionItem)
    }
}
