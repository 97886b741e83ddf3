/*
 * Routes one View click to one of several screen handlers, picked by the integer kind fixed at
 * construction, with target and payload cast to whatever types that branch expects. Each branch
 * pulls a click action out of the payload (or, for kind 3, the target) and passes it to the owning
 * fragment's action handler. Branches 2 and 3 also make the same view-tracking call, in opposite
 * order relative to the action. The casts use plain `as`, so a kind that does not match the
 * runtime types of target and payload throws ClassCastException at click time.
 */
package com.application.edition.commons.details.ui

import android.view.View
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.genericlisting.view.GenericListingFragment
import com.zomato.commons.helpers.CollectionHelper
import com.zomato.dining.resPageV2.ResPageV2Fragment
import com.zomato.dining.resPageV2.TopContainer
import com.zomato.dining.zomatoPayV3.statusPage.ZPayDiningStatusFragment
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener
import com.zomato.ui.lib.data.action.HeaderData

/**
 * Click listener shared by several screens; [kind] picks the handler:
 *   0 = bottom container button of [GenericDetailsFragment]
 *   1 = first header button of [GenericListingFragment]
 *   2 = top container info of [ResPageV2Fragment]
 *   3 = [IconData] action on [ZPayDiningStatusFragment]
 *   else = bottom button of a type 63 image text snippet
 */
class ClickDispatcher(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val payload: Any?,
) : View.OnClickListener {

    override fun onClick(view: View) {
        val impl = UIKitDataTrackerProviderImpl
        when (kind) {
            0 -> {
                // Casts are resolved on each click, not at construction, so a wrong pairing only
                // surfaces when the view is tapped.
                val fragment =
                    target as GenericDetailsFragment
                val bottomButton =
                    payload as GenericDetailsBottomContainer
                val clickAction = bottomButton.button?.clickAction
                // The action is forwarded only while the fragment is attached and its activity is
                // neither finishing nor destroyed, so a click during teardown is dropped; a null
                // clickAction is still passed through.
                if (fragment.isAdded) fragment.activity?.takeIf { activity -> !activity.isFinishing && !activity.isDestroyed }?.let {
                    fragment.snippetInteractionProvider.handleClickAction(clickAction)
                }
            }
            1 -> {
                val fragment = target as GenericListingFragment
                val headerData = payload as HeaderData
                // getItemOrNull(0, ...) gives null for an empty list, so a null or empty
                // buttonList, or a first button without a clickAction, ends the chain with no
                // call.
                headerData.buttonList
                    ?.let { CollectionHelper.getItemOrNull(0, it) }
                    ?.clickAction
                    ?.let { action ->
                        fragment.handleClickAction(action, FLOW_TYPE.FLOW_TYPE_CRYSTAL_ACTION_ITEM_RESOLVER, null)
                    }
            }
            2 -> {
                val fragment = target as ResPageV2Fragment
                val topData = payload as TopContainer
                // The action is handled before tracking, and a null infoContainer still reaches
                // both calls as null.
                fragment.handleClickAction(
                    topData.infoContainer?.clickAction,
                    fragment.activity,
                    null,
                    null,
                )
                if (v.a != null) {
                    UiTrackingListener.UiTrackingDefaults.trackViewWithDefaults(
                        impl, topData.infoContainer, null, 14
                    )
                }
            }
            3 -> {
                val iconData =
                    target as IconData
                val fragment =
                    payload as ZPayDiningStatusFragment
                // Unlike branch 2, tracking runs here before the action is handed on.
                if (v.a != null) {
                    UiTrackingListener.UiTrackingDefaults.trackViewWithDefaults(
                        impl, iconData, null, 14
                    )
                }
                // A null statusView skips the action without any report.
                fragment.statusView?.handleActionItem(iconData.clickAction, null)
            }
            else -> {
                // The type 63 image text view exists nowhere in the tree and no caller builds a
                // kind outside 0 to 3, so nothing happens here.
                Unit
            }
        }
    }
}
