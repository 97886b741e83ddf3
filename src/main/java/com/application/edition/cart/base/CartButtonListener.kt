/*
 * Handles cart button taps for a GenericCartFragment by passing them to its view model's payment
 * helper. Checkout calls the helper's checkout and, when v.a is non-null, records a tap event. The
 * payment tap calls the helper's change-payment step. Action and tooltip taps do nothing. A null
 * payment helper turns both helper calls into no-ops.
 */
package com.application.edition.cart.base

import com.application.zomato.eduikit.utils.EdBaseTrackingData
import com.application.zomato.eduikit.utils.TrackingUtils
import com.application.zomato.gooutandroid.init.atomic.AtomicUiTracker
import com.google.android.gms.internal.measurement.v
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.data.action.NativeActionData
import com.zomato.ui.lib.snippets.GenericCartButton

class CartButtonListener(val fragment: GenericCartFragment) : GenericCartButton.CartButtonListener {
    override fun onActionClicked(actionItemData: ActionItemData?, nativeData: NativeActionData?) {
    }

    override fun onCheckoutClicked() {
        this.fragment.viewModel.paymentHelper?.onCheckoutClicked()
        if (v.a != null) {
            val trackingData = EdBaseTrackingData()
            // The tap's tracking data is read from the right button of the current cart response;
            // any null link in that chain passes null here.
            TrackingUtils.populateTrackingData(
                trackingData,
                this.fragment.viewModel.cartResponse?.cart_button_data?.rightButton?.tracking_data
            )
            AtomicUiTracker.trackTapWithDefaults(trackingData, null)
        }
    }

    override fun onPaymentClicked() {
        this.fragment.viewModel.paymentHelper?.onChangePaymentClicked()
    }

    override fun onTooltipActionClicked(actionItemData: ActionItemData?) {
    }

}
