/*
 * Handles taps on the bottom tag of the top container in ResPageV2Fragment, or on a wallet cart
 * button, chosen by the type code.
 */
package com.zomato.dining.resPageV2

import android.view.View
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener
import com.zomato.walletkit.wallet.cart.ZWalletCartFragment

class TopContainerClickListener(val type: Int, val target: Any?, val data: Any?) : View.OnClickListener {

    override fun onClick(view: View?) {
        val uiTrackerProvider = UIKitDataTrackerProviderImpl
        when (type) {
            0 -> {
                // Null data yields a null action and null tracking data instead of failing the
                // cast.
                val (clickAction, fragment, trackingData) =
                    Triple(((data as TopContainer?)?.bottomTag?.clickAction), target as ResPageV2Fragment, data?.bottomTag)
                fragment.handleClickAction(clickAction, fragment.activity, null, null)
                // Two events are recorded for the same tag, a view and then a tap, each only when
                // v.a is non-null.
                if (v.a != null) {
                    UiTrackingListener.UiTrackingDefaults.trackViewWithDefaults(uiTrackerProvider, trackingData, null, 14)
                }
                if (v.a != null) {
                    UiTrackingListener.UiTrackingDefaults.trackTapWithDefaults(
                        uiTrackerProvider,
                        trackingData,
                        null,
                        14,
                    )
                }
            }
            else -> {
                // Any other type takes ButtonData as target and the ZWalletCartFragment as data,
                // the reverse of the wallet branch in BottomButtonClickListener.
                val (buttonData, fragment) = Pair(target as ButtonData, data as ZWalletCartFragment)
                val clickAction = buttonData.clickAction
                // A button without a click action does nothing; otherwise the action goes to the
                // wallet view model when that is non-null.
                if (clickAction != null) {
                    fragment.viewModel?.handleClickActions(clickAction)
                }
            }
        }
    }
}
