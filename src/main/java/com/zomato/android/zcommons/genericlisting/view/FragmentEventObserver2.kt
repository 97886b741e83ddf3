/*
 * Passes a value observed through Observer2 to one of several screens, picking the branch by the
 * integer kind given at construction and casting target to the type that branch expects. Kind 0
 * loads overlay data into a GenericListingFragment and shows or hides its overlay. Kind 1 enables
 * or disables an AddressFieldViewHolder, kind 2 hands a location to LocationRepository, kind 3
 * sets a FeedbackFragment overlay and kind 4 refreshes a GiftCardClaimFragment. Any other kind
 * returns a payment result from a PaymentOptionsFragment. Target and kind must match, because each
 * branch casts with as and a mismatch throws ClassCastException.
 */
package com.zomato.android.zcommons.genericlisting.view

import android.app.Activity
import android.content.Intent
import android.view.View
import com.zomato.android.locationkit.data.ZomatoLocation
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.commons.events.BusEvent
import com.zomato.library.locations.LocationRepository
import com.zomato.library.locations.address.v2.recyclerview.AddressFieldViewHolder
import com.zomato.library.locations.search.ui.LocationSearchFragment
import com.zomato.lifecycle.Observer2
import com.zomato.reviewsFeed.feedback.FeedbackFragment
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.lib.data.action.GenericRefreshData
import com.zomato.walletkit.giftCard.balancePage.view.GiftCardClaimFragment
import payments.zomato.paymentkit.paymentspagev5.PaymentOptionsUtils
import payments.zomato.paymentkit.paymentspagev5.ui.PaymentOptionsFragment

class FragmentEventObserver2(
    private val target: Any,
    private val kind: Int
) : Observer2<Any?> {
    override fun onChanged(obj: Any?) {
        when (kind) {
            0 -> {
                // The cast is non-null, so a null value on kind 0 throws, while kinds 3 and 4 cast
                // to nullable types.
                val data = obj as NitroOverlayData
                val fragment = target as GenericListingFragment
                // The item is set before visibility is decided, so a hidden overlay still holds
                // the latest data.
                fragment.overlay?.setItem(data)
                when (data.overlayType) {
                    // Only overlay types 1 and 2 show the overlay with a background; every other
                    // type hides it with GONE.
                    1, 2 -> fragment.overlay?.let { view ->
                        view.visibility = View.VISIBLE
                        val context = view.context
                        val backgroundColor =
                            if (context != null) {
                                // The fragment's own overlayBackgroundColor is used first; when it
                                // resolves to null, the primary background token is used instead.
                                ViewUtils.resolveColor(context, fragment.overlayBackgroundColor)
                                    ?: ViewUtils.getColorFromToken(view.context, ColorToken.COLOR_BACKGROUND_PRIMARY)
                            } else {
                                ViewUtils.getColorFromToken(view.context, ColorToken.COLOR_BACKGROUND_PRIMARY)
                            }
                        view.setBackgroundColor(backgroundColor)
                    }
                    else -> fragment.overlay?.visibility = View.GONE
                }
            }
            1 -> {
                // A null value counts as false, so null disables the field.
                val enabled = (obj as Boolean?) == true
                val viewHolder = target as AddressFieldViewHolder
                viewHolder.setFieldEnabled(enabled)
                // The disabled cover is visible exactly when the field is disabled: true hides it,
                // and false or null shows it.
                viewHolder.fieldView.disabledView.visibility = if (enabled) View.GONE else View.VISIBLE
            }
            2 -> {
                val location = obj as ZomatoLocation?
                val fragment = target as LocationSearchFragment
                // A null location is ignored; when the callback or its referent is gone, the
                // source falls back to an empty string.
                if (location != null) {
                    LocationRepository.handleLocation(
                        location,
                        fragment.callbackRef?.get()?.getSource() ?: ""
                    )
                }
            }
            3 -> {
                val data = obj as NitroOverlayData?
                val fragment = target as FeedbackFragment
                fragment.overlay?.setItem(data)
            }
            4 -> {
                // The refresh runs only while the fragment is added and its activity is neither
                // finishing nor destroyed; a payload that is not GenericRefreshData is passed as
                // null.
                val event = obj as BusEvent?
                val fragment = target as GiftCardClaimFragment
                (if (fragment.isAdded) fragment else null)?.activity
                    ?.takeIf { !it.isFinishing && !it.isDestroyed }
                    ?.let {
                        fragment.viewModel.handleRefreshAction(event!!.payload as? GenericRefreshData)
                    }
            }
            else -> {
                val data = obj as PaymentOptionsUtils.ResultData
                val fragment = target as PaymentOptionsFragment
                val intent = Intent()
                // The payment method name is the extra's key and its data is the value.
                intent.putExtra(data.paymentMethod, data.paymentMethodData)
                // The result is set before finish so that it goes back with the closing activity;
                // with no attached activity, both calls are skipped.
                fragment.activity?.setResult(Activity.RESULT_OK, intent)
                fragment.activity?.finish()
            }
        }
    }
}
