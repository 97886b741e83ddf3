/*
 * Routes each observed value to one of three fragment actions, chosen by the branch number fixed
 * at construction. The fragment passed in must match that branch, because each branch casts it to
 * a concrete type and a mismatch throws ClassCastException. Only the last branch reads the emitted
 * value; the first two treat any emission as a trigger.
 */
package com.zomato.library.locations.address.v2.views

import androidx.fragment.app.Fragment
import com.zomato.commons.helpers.KeyboardHelper
import com.zomato.lifecycle.Observer2
import com.zomato.walletkit.giftCard.balancePage.view.GiftCardClaimFragment
import payments.zomato.paymentkit.models.Response.Popup
import payments.zomato.paymentkit.paymentspagev5.ui.PaymentOptionsFragment

/**
 * Shared observer whose behaviour is selected by [branch]:
 * 0 = dismiss save address, 1 = close gift card claim screen, else = show payment popup.
 */
class AddressCommandObserver(val fragment: Fragment, val branch: Int) : Observer2<Any?> {

    override fun onChanged(value: Any?) {
        when (branch) {
            0 -> {
                val saveAddressFragment = fragment as SaveAddressFragment
                // Skips the dismissal when the fragment is detached, so neither hideKeyboard nor
                // the communicator is reached from a removed fragment.
                if (saveAddressFragment.isAdded) {
                    KeyboardHelper.hideKeyboard(saveAddressFragment.activity)
                    saveAddressFragment.communicator.dismissPage()
                }
            }
            1 -> {
                val claimFragment = (fragment as GiftCardClaimFragment).takeIf { it.isAdded }
                val activity = claimFragment?.activity
                if (activity != null) {
                    val isNotFinishing = !activity.isFinishing
                    // Finishes the activity only if it is neither destroyed nor already finishing.
                    // A detached fragment yields a null activity, and then nothing happens.
                    if (!activity.isDestroyed and isNotFinishing) {
                        activity.finish()
                    }
                }
            }
            else -> {
                // A null popup is passed through to openPopup unchanged.
                val popup = value as Popup?
                val paymentFragment = fragment as PaymentOptionsFragment
                paymentFragment.openPopup(popup)
            }
        }
    }
}
