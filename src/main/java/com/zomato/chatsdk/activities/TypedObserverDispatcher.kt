/*
 * Observer that applies a changed value to one of five screens chosen by dispatchType, casting
 * target to each branch's type. Type 0 calls target as a callback. Type 1 sends progress to the
 * dine action animation. Type 2 sets up the confirm-location secondary button. Type 3 opens the
 * no-CVV flow in the gift cart. Any other type shows an error toast from the retry sheet. Each
 * branch returns right after its work.
 */
package com.zomato.chatsdk.activities

import android.view.View
import android.widget.Toast
import com.application.zomato.district.R
import com.zomato.android.zcommons.anim.DineActionProgressData
import com.zomato.dining.zomatoPayV3.view.ZomatoPayV3CartFragment
import com.zomato.library.locations.address.v2.views.ConfirmLocationFragment
import com.zomato.lifecycle.Observer2
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCartFragment
import payments.zomato.paymentkit.common.showNoCvvFragment
import payments.zomato.paymentkit.models.NoCvvDetailsData
import payments.zomato.paymentkit.retryv2.ui.RetryV2BottomSheetFragment

class TypedObserverDispatcher(
    private val target: Any?,
    private val dispatchType: Int
) : Observer2<Any?> {
    override fun onChanged(value: Any?) {
        when (dispatchType) {
            0 -> {
                (target as (Any?) -> Unit)(value)
                return
            }
            1 -> {
                val data = value as DineActionProgressData?
                val fragment = target as ZomatoPayV3CartFragment
                fragment.dineActionAnimationHelper.updateProgress(data!!)
                return
            }
            2 -> {
                val buttonData = value as ButtonData?
                val fragment = target as ConfirmLocationFragment
                fragment.secondaryButton?.setButtonData(buttonData)
                // With no button data, the button is hidden and its parent's padding uses
                // nitro_vertical_padding_16; with data, it is shown and nitro_vertical_padding_8
                // is used.
                if (buttonData == null) {
                    fragment.secondaryButton?.visibility = View.GONE
                    ViewUtils2.setPaddingDimens(fragment.secondaryButton?.parent as? View, null, null, null, R.dimen.nitro_vertical_padding_16)
                } else {
                    fragment.secondaryButton?.visibility = View.VISIBLE
                    ViewUtils2.setPaddingDimens(fragment.secondaryButton?.parent as? View, null, null, null, R.dimen.nitro_vertical_padding_8)
                }
                return
            }
            3 -> {
                val data = value as NoCvvDetailsData?
                val fragment = target as GiftCartFragment
                if (data != null) {
                    // The activity is read only while the fragment is added, and the no-CVV flow
                    // opens only if that activity is neither finishing nor destroyed; null data
                    // skips it.
                    val activity = (if (fragment.isAdded) fragment else null)?.activity
                    if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                        showNoCvvFragment(fragment, fragment.childFragmentManager, fragment.noCvvFlowContainer, data)
                    }
                }
                return
            }
            else -> {
                val message = value as String?
                val fragment = target as RetryV2BottomSheetFragment
                val activity = (if (fragment.isAdded) fragment else null)?.activity
                if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                    // A null message falls back to the generic payments error string; the toast is
                    // skipped when the fragment is detached or its activity is closing.
                    val text = message ?: activity.getString(R.string.payments_error_message)
                    Toast.makeText(activity, text, Toast.LENGTH_SHORT).show()
                }
                return
            }
        }
    }
}
