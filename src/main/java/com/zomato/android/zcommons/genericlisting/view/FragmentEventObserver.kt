/*
 * Reacts to events for one of four fragment kinds, chosen by type, and casts the observed value to
 * what that kind expects. Type 0 resolves each blocker item in a list as a click action on the
 * listing fragment. Type 1 ignores the value. Type 2 puts an overlay on the wallet cart and hides
 * or shows its page. Any other type shows a payment message as a toast. The branches that use an
 * activity first require the fragment to be added and its activity to be neither finishing nor
 * destroyed.
 */
package com.zomato.android.zcommons.genericlisting.view

import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.application.zomato.district.R
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.overlay.BaseNitroOverlay
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.lifecycle.Observer2
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.data.action.BlockerItemData
import com.zomato.walletkit.wallet.cart.ZWalletCartFragment
import payments.zomato.paymentkit.paymentspagev5.ui.PaymentOptionsFragment

// The type selects which fragment's observer this instance stands for.
class FragmentEventObserver(val fragment: Fragment, val type: Int) : Observer2<Any?> {
    override fun onChanged(value: Any?) {
        when (type) {
            0 -> {
                val genericListingFragment = fragment as GenericListingFragment
                val list = value as List<BlockerItemData?>?
                if (list != null) {
                    for (data in list) {
                        // Null entries and items without blocker data are skipped with continue,
                        // and the loop goes on to the next item.
                        val blockerData = data?.blockerData ?: continue
                        val addedFragment = if (genericListingFragment.isAdded) genericListingFragment else null
                        // The added and activity checks run again for each item, so if the
                        // fragment detaches partway through, the remaining items are skipped
                        // rather than resolved.
                        val activity = addedFragment?.activity ?: continue
                        if (!activity.isFinishing && !activity.isDestroyed) {
                            // The safe cast passes null when the blocker data is not an
                            // ActionItemData.
                            genericListingFragment.handleClickAction(
                                blockerData as? ActionItemData,
                                FLOW_TYPE.FLOW_TYPE_CRYSTAL_ACTION_ITEM_RESOLVER,
                                null,
                            )
                        }
                    }
                }
            }
            1 -> {
                // The save-address sheet's target change: built nowhere in the tree and
                // onTargetChanged exists nowhere, so it does nothing.
            }
            2 -> {
                val data = value as NitroOverlayData
                val walletCartFragment = fragment as ZWalletCartFragment
                walletCartFragment.overlay?.setItem(data)
                // Overlay type 0 shows the page container, and any other value hides it; for
                // example, type 1 sets the container to GONE while the overlay holds the data.
                if (data.overlayType != 0) {
                    walletCartFragment.pageContainer?.visibility = View.GONE
                } else {
                    walletCartFragment.pageContainer?.visibility = View.VISIBLE
                }
            }
            else -> {
                // A null message falls back to the payments error string resource when the toast
                // is built.
                val message = value as String?
                val paymentOptionsFragment = fragment as PaymentOptionsFragment
                val addedFragment: Fragment? = if (paymentOptionsFragment.isAdded) paymentOptionsFragment else null
                val activity = addedFragment?.activity
                if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                    Toast.makeText(
                        activity,
                        message ?: activity.getString(R.string.payments_error_message),
                        Toast.LENGTH_SHORT,
                    ).show()
                }
            }
        }
    }
}
