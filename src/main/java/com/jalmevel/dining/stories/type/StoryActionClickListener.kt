/*
 * Routes a click to one of several handlers chosen by an integer kind, so a single
 * View.OnClickListener type serves story vibes icons, aero bars, cart icons, restaurant card
 * switchers, gift card buttons and payment options. Each kind fixes the runtime types of target
 * and payload, and onClick casts them without checking. A caller must therefore pair the kind with
 * matching objects, or the cast throws ClassCastException.
 */
package com.jalmevel.dining.stories.type

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.android.zcommons.aerobar.AeroBarClickListener
import com.zomato.android.zcommons.aerobar.AeroBarData
import com.zomato.android.zcommons.aerobar.AeroBarHelper
import com.zomato.android.zcommons.aerobar.AeroBarView
import com.zomato.android.zcommons.zStories.data.ZStoryType4Data
import com.zomato.dining.zomatoPayV3.view.ZomatoPayV3CartFragment
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.init.AtomicInitKt
import com.zomato.ui.lib.organisms.snippets.rescards.ResBottomContainer
import com.zomato.ui.lib.organisms.snippets.rescards.viewswitcher.CircularViewSwitcherViewImpl
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCardOrderSummaryFragment
import com.zomato.walletkit.wallet.utils.resolveAction
import payments.zomato.paymentkit.recyclerviewcomponents.paymentmethodoption.PaymentOption
import payments.zomato.paymentkit.recyclerviewcomponents.paymentmethodoption.PaymentOptionViewHolder

/**
 * Shared click listener; [actionType] selects which handler runs with [target] and [payload].
 */
class StoryActionClickListener(
    val actionType: Int,
    val target: Any?,
    val payload: Any?
) : View.OnClickListener {

    /**
     * The listener argument is not stored; only the view, as target, and the data are kept, with
     * the kind fixed at 1.
     */
    constructor(listener: AeroBarClickListener, aeroBarData: AeroBarData, aeroBarView: AeroBarView) :
        this(1, aeroBarView, aeroBarData)

    override fun onClick(view: View) {
        when (actionType) {
            0 -> {
                val story = target as EdStoryFragmentType4
                val vibesData = payload as ZStoryType4Data.VibesBottomContainerData
                // Passes the second right icon's click action, together with the story's host
                // activity, to the story fragment; a missing icon gives a null action.
                story.handleActionClick(vibesData.rightIcon2?.clickAction, story.activity)
            }
            1 -> {
                val aeroBarView = target as AeroBarView
                payload as AeroBarData
                aeroBarView.aeroBarData?.resID
                // Notifies the aero bar helper of the click, then asks it to refresh the aero
                // bars.
                AeroBarHelper.onAeroBarClicked()
                AeroBarHelper.refreshAeroBars()
            }
            2 -> {
                val iconData = target as IconData
                val fragment = payload as ZomatoPayV3CartFragment
                if (v.a != null) {
                    UIKitDataTrackerProviderImpl.trackClick(iconData)
                }
                // Tracking depends on a condition, but the click action is handed to the cart view
                // model either way.
                fragment.viewModel.handleClickAction(iconData.clickAction)
            }
            // Kind 3 casts to a ZBlockRatingSnippet interaction that exists nowhere in the tree, and no
            // caller builds this listener with kind 3: nothing to run.
            3 -> Unit
            4 -> {
                val viewSwitcher = target as CircularViewSwitcherViewImpl
                viewSwitcher.actionHandler?.fireAction((payload as ResBottomContainer).clickAction, null)
            }
            5 -> {
                val fragment = target as GiftCardOrderSummaryFragment
                val buttonData = payload as ButtonData
                // Acts only when the fragment is attached and its activity is neither finishing
                // nor destroyed, so a click that arrives after teardown does nothing.
                val addedFragment: Fragment? = if (fragment.isAdded) fragment else null
                val activity: FragmentActivity? = addedFragment?.activity
                if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                    val clickAction = buttonData.clickAction
                    if (clickAction != null) {
                        // The fragment's source must be non-null at this point; tracking runs only
                        // after the action has been resolved.
                        resolveAction(activity, clickAction, null, fragment.source!!)
                        if (AtomicInitKt.dataTrackerProvider != null) {
                            UIKitDataTrackerProviderImpl.trackClick(buttonData)
                        }
                    }
                }
            }
            else -> {
                // Any kind not matched above, including negative ones, is treated as a payment
                // option click. A null target drops the click, but the payload cast still runs.
                val option = payload as PaymentOption
                (target as PaymentOptionViewHolder.PaymentOptionListener?)?.onItemClick(view, option)
            }
        }
    }
}
