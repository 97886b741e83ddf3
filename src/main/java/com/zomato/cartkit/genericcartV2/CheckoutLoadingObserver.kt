/*
 * Passes each loading flag to the fragment's setCheckoutLoading; a null flag throws.
 */
package com.zomato.cartkit.genericcartV2

class CheckoutLoadingObserver(private val owner: GenericCartFragment) : (Boolean?) -> Unit {

    override fun invoke(loading: Boolean?) {
        owner.setCheckoutLoading(loading!!)
    }
}
