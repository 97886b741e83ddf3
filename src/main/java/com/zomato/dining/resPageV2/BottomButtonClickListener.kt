/*
 * Handles taps on bottom buttons, with the behaviour chosen by a type code given at construction.
 * The untyped target and data are cast to whatever that code expects.
 */
package com.zomato.dining.resPageV2

import android.view.HapticFeedbackConstants
import android.view.View
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener
import com.zomato.walletkit.wallet.cart.ZWalletCartFragment

class BottomButtonClickListener(val type: Int, val target: Any?, val data: Any?) : View.OnClickListener {

    override fun onClick(view: View?) {
        val uiTrackerProvider = UIKitDataTrackerProviderImpl
        // Type 0 expects a ResPageV2Fragment target with BottomContainer data. Any type other than
        // 0 or 1 expects a ZWalletCartFragment with ButtonData. A mismatched pair throws
        // ClassCastException only when the view is tapped.
        when (type) {
            0 -> {
                val fragment = target as ResPageV2Fragment
                val bottomContainer = data as BottomContainer
                // The feedback is performed before the action is handled.
                view?.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                // Only button1's click action is dispatched, with the fragment's activity as
                // context; a view event is tracked afterwards, and only when v.a is non-null.
                fragment.handleClickAction(bottomContainer.button1?.clickAction, fragment.activity, null, null)
                if (v.a != null) {
                    UiTrackingListener.UiTrackingDefaults.trackViewWithDefaults(uiTrackerProvider, bottomContainer.button1, null, 14)
                }
            }

            1 -> {
                // No caller builds kind 1 and its radio section view (TextSnippetType23Section)
                // exists nowhere in the tree, so it is neutral.
            }

            else -> {
                val fragment = target as ZWalletCartFragment
                val buttonData = data as ButtonData
                (if (fragment.isAdded) fragment else null)?.activity?.let {
                    if (!it.isFinishing && !it.isDestroyed) {
                        fragment.viewModel?.handleBottomBottom(buttonData.clickAction)
                    }
                }
            }
        }
    }
}
