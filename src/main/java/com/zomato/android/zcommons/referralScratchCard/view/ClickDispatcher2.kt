/*
 * Routes a view click to one of two handlers picked by kind, reading its two targets from primary
 * and secondary. Kind 0 tracks a scratch-card bottom button and hands its click action to the
 * activity's click handler; any other kind forwards a dining status page button to the fragment's
 * view model.
 */
package com.zomato.android.zcommons.referralScratchCard.view

import android.view.View
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.init.CommonsKitRegistry
import com.zomato.android.zcommons.referralScratchCard.data.DetailedScratchCardData
import com.zomato.dining.zomatoPayV3.statusPage.ZPayDiningStatusFragment
import com.zomato.dining.zomatoPayV3.statusPage.data.ZPayDiningStatusPageBottomContainer
import com.zomato.ui.atomiclib.init.AtomicInitHelper

class ClickDispatcher2(@JvmField val kind: Int, @JvmField val primary: Any?, @JvmField val secondary: Any?) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                // Both casts throw ClassCastException if kind 0 is built with other types, so kind
                // fixes how primary and secondary must be typed.
                val container = this.primary as DetailedScratchCardData.BottomContainerData
                val activity = this.secondary as DetailedScratchCardActivityV2
                val button = container.button
                val clickAction = button?.clickAction
                // A button without a click action is neither tracked nor dispatched.
                if (clickAction != null) {
                    // Clicks are tracked only once a tracking provider has been registered
                    val uiTrackingProvider = if (AtomicInitHelper.dataTrackerProvider != null) UIKitDataTrackerProviderImpl else null
                    uiTrackingProvider?.trackButtonClick(container.button)
                    // The action is dispatched only while the activity is alive; the tracking call
                    // above runs either way.
                    if (!activity.isFinishing && !activity.isDestroyed) {
                        CommonsKitRegistry.getClickActionHandler(activity.currentTag)?.handleClickAction(
                            clickAction,
                            activity,
                            flowType = FLOW_TYPE.FLOW_TYPE_CRYSTAL_ACTION_ITEM_RESOLVER
                        )
                    }
                }
            }
            else -> {
                val fragment = this.primary as ZPayDiningStatusFragment
                // Nullable cast: a null container still reaches the view model, as a null button
                // and a null action.
                val container = this.secondary as ZPayDiningStatusPageBottomContainer?
                val interaction = fragment.viewModel
                if (interaction != null) {
                    interaction.onButtonClicked(container?.button)
                }
                fragment.viewModel?.handleActionItem(container?.button?.clickAction, null)
            }
        }
        return
    }

}
