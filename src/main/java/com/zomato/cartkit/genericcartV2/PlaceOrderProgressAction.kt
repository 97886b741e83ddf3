/*
 * Hands the place-order progress action to the cart's payment helper.
 */
package com.zomato.cartkit.genericcartV2

class PlaceOrderProgressAction(private val model: GenericCartViewModel) : () -> Unit {

    override fun invoke() {
        model.paymentHelper.handlePlaceOrderProgressAction()
    }
}
