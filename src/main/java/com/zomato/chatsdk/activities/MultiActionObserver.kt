/*
 * Observer that routes a changed value to one of several screens chosen by dispatchType, casting
 * target to the type each branch needs. Type 0 calls target as a callback. Type 1 sends a location
 * to the host's search view model. Type 2 passes a bus event's payload to the gift cart view model
 * as refresh data. Any other type sets the loading state of the OTP activity's action button.
 */
package com.zomato.chatsdk.activities

import com.zomato.commons.ZLatLng
import com.zomato.commons.events.BusEvent
import com.zomato.library.locations.address.v2.views.ConfirmLocationFragment
import com.zomato.lifecycle.Observer2
import com.zomato.ui.lib.data.action.GenericRefreshData
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCartFragment
import payments.zomato.paymentkit.nativeotp.view.NativeOTPActivity

class MultiActionObserver(
    private val target: Any?,
    private val dispatchType: Int
) : Observer2<Any?> {
    override fun onChanged(value: Any?) {
        when (dispatchType) {
            0 -> (target as (Any?) -> Unit)(value)
            1 -> {
                val latLng = value as ZLatLng?
                val fragment = target as ConfirmLocationFragment
                // A null location, or a missing host or search view model, drops the update;
                // postValue lets this run from any thread.
                if (latLng != null) {
                    val searchViewModel = fragment.hostRef?.get()?.searchViewModel
                    if (searchViewModel != null) {
                        searchViewModel.latLngLiveData.postValue(latLng)
                    }
                }
            }
            2 -> {
                val busEvent = value as BusEvent?
                val fragment = target as GiftCartFragment
                val viewModel = fragment.viewModel
                if (viewModel != null) {
                    val payload = busEvent!!.payload
                    // A payload that is not GenericRefreshData arrives as null.
                    viewModel.handleRefresh(payload as? GenericRefreshData)
                }
            }
            else -> {
                val isLoading = value as Boolean?
                val activity = target as NativeOTPActivity
                // A null loading flag leaves the button as it is.
                if (isLoading != null) {
                    activity.actionButton?.setLoading(null, isLoading)
                }
            }
        }
    }
}
