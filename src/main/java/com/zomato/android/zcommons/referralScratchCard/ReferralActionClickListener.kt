/*
 * Handles a tap on a referral scratch card button. It sends the item's click action to the
 * fragment through the action-item resolver flow, stores the button's first tracking payload on
 * the fragment, and may pass the button data to the UI tracking defaults.
 */
package com.zomato.android.zcommons.referralScratchCard

import android.view.View
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener

class ReferralActionClickListener(
    val fragment: ReferralScratchCardFragment,
    val buttonData: ButtonData?,
    val actionItemData: ActionItemData
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // The action runs only while the fragment is attached and its activity is neither
        // finishing nor destroyed; the payload and tracking steps below run either way.
        if (fragment.isAdded) {
            fragment.activity?.let {
                if (!it.isFinishing && !it.isDestroyed) {
                    fragment.handleClickAction(actionItemData, FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER, null)
                }
            }
        }
        // If there is no button data or no tracking entry, Kotlin's toString on null stores the
        // text "null" rather than a null value.
        fragment.clickCommonPayload = buttonData
            ?.trackingDataList
            ?.firstOrNull()
            ?.commonPayload
            .toString()

        if (v.a != null) {
            UiTrackingListener.UiTrackingDefaults.trackViewWithDefaults(
                UIKitDataTrackerProviderImpl,
                buttonData
            )
        }
    }
}
