/*
 * Routes observed values by the constructor tag. Tag 0 forwards address model events to the
 * confirm-location host's search view model. Tag 2 refreshes the gift card cart and logs an
 * analytics event. Any other tag except 1 shows an error string as a toast on the native OTP
 * screen, and tag 1 has no effect.
 */
package com.zomato.library.locations.address.v2.views

import android.widget.Toast
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.JumboEvent
import com.zomato.commons.helpers.ActivityUtils2
import com.zomato.library.locations.address.v2.models.AddressModelEvent
import com.zomato.lifecycle.Observer2
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCartFragment
import payments.zomato.paymentkit.nativeotp.view.NativeOTPActivity

class SearchEventConsumer(private val target:Any, private val tag:Int) : Observer2<Any?> {
    override fun onChanged(value: Any?) {
        when (tag) {
            0->{
                val event = value as AddressModelEvent?
                val fragment = target as ConfirmLocationFragment
                // A null event, or a LocationUpdate whose location is null, is dropped without
                // reaching the view model.
                if (event is AddressModelEvent.LocationUpdate) {
                    val location = event.location
                    if (location != null) {
                        fragment.hostRef?.get()?.searchViewModel?.postLocation(location)
                    }
                } else if (event is AddressModelEvent.AddressUpdate) {
                    fragment.hostRef?.get()?.searchViewModel?.onAddressUpdate(event)
                } else if (event == AddressModelEvent.Cleared) {
                    fragment.hostRef?.get()?.searchViewModel?.onAddressEventCleared()
                }
            }
            1 -> {
                // Kind 1 toggled the empty view of a restaurant chooser that exists nowhere in the
                // tree, and nothing builds this consumer with kind 1, so it does nothing.
            }
            2 -> {
                val fragment = target as GiftCartFragment
                fragment.viewModel?.refreshCart()
                val builder = JumboEvent.builder()
                // The event is tracked on every change, whatever the value received, which this
                // branch never reads.
                builder.eventName = "GiftCardCartProfileUpdated"
                Jumbo.track(builder.build())
            }
            else -> {
                target as NativeOTPActivity
                // A null message does nothing, and a non-null one closes the keyboard before the
                // short toast appears.
                val errorMessage = value as String?
                if (errorMessage != null) {
                    ActivityUtils2.hideKeyboard(target)
                    Toast.makeText(target, errorMessage, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
