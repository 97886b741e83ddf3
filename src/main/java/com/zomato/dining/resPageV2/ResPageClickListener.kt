/*
 * Turns a view click into an action for one of two fragments, chosen by type. Type 0 runs an
 * image's click action on the restaurant page; any other value resolves a button's click action in
 * gift card customisation and then records a tracking event. The fragment and tracking data are
 * cast to the types each branch needs, so a mismatch throws.
 */
package com.zomato.dining.resPageV2

import android.view.View
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.android.zcommons.baseClasses.BaseFragment
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.init.AtomicInitKt
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCardCustomisationFragment
import com.zomato.walletkit.wallet.utils.resolveAction

class ResPageClickListener(val fragment: BaseFragment?, val trackingData: BaseTrackingData?, val type: Int) : View.OnClickListener {
    override fun onClick(p0: View?) {
        when(type) {
            0 -> {
                val resPageFragment = fragment as ResPageV2Fragment
                val imageData = trackingData as ImageData
                resPageFragment.handleClickAction(imageData.getClickAction(), resPageFragment.getActivity(), null, null)
            }
            else -> {
                val giftCardFragment = fragment as GiftCardCustomisationFragment
                val buttonData = trackingData as ButtonData
                // Returns without acting when the fragment is detached, its activity is null,
                // finishing or destroyed, or the button has no click action; serviceType must be
                // non-null or the !! throws.
                val context = (if (giftCardFragment.isAdded) giftCardFragment else null)?.getActivity() ?: return
                if (context.isFinishing || context.isDestroyed) return
                val clickAction = buttonData.getClickAction() ?: return
                context.resolveAction(clickAction, serviceType = giftCardFragment.serviceType!!)
                // Tracking happens only after the action has been resolved, and only when the UI
                // kit provider is set.
                val dataTracker = if (AtomicInitKt.provider != null) UIKitDataTrackerProviderImpl else null
                if (dataTracker != null) {
                    UiTrackingListener.UiTrackingDefaults.trackViewWithDefaults(dataTracker, buttonData, null, 14)
                }
            }
        }

    }
}
