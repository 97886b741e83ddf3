/*
 * Dispatches one click handler over four unrelated actions, chosen by an integer code. Code 0
 * toggles a shortcut pill's selection, 1 runs a scratch-card bottom button's click action, 2
 * forwards to the masthead's center-image handler, and any other value handles an
 * ActionSnippetType3View button. Whoever creates the listener must pair the code with matching
 * target and payload types: each branch casts them unchecked, so a mismatch throws
 * ClassCastException when the view is clicked.
 */
package com.application.zomato.eduikit.pillsnippet.shortcutPill

import android.view.View

import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.init.CommonsKitRegistry
import com.zomato.android.zcommons.referralScratchCard.data.DetailedScratchCardData
import com.zomato.android.zcommons.referralScratchCard.view.DetailedScratchCardActivity
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.init.atomicProvider
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener
import com.zomato.ui.lib.organisms.snippets.crystal.masthead.ImageTextData
import com.zomato.ui.lib.organisms.snippets.crystal.masthead.MastHeadBaseVH
import com.zomato.ui.lib.organisms.snippets.imagetext.actioin.type.ActionSnippetType3View

/**
 * Click listener shared by several views; [clickType] picks the action, [target] and [payload] carry its data.
 */
class ShortcutsPillClickListener(
    private val clickType: Int,
    private val target: Any?,
    private val payload: Any?
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (clickType) {
            0 -> {
                val pillView = target as ShortcutsPillView
                // Flips the stored flag and treats null as unselected, so null or false becomes
                // true and true becomes false. With no pillData the view still animates to
                // selected, and the listener receives null.
                val isSelected = pillView.pillData?.isSelected != true
                pillView.pillData?.isSelected = isSelected
                // The view is updated before the listener is notified, so the listener sees the
                // flipped flag on the same data object it receives.
                pillView.updateSelectionState(isSelected, true)
                (payload as ShortcutsPillView.SelectionListener?)?.onSelectionChanged(pillView.pillData)
            }
            1 -> {
                val bottomData = target as DetailedScratchCardData.BottomContainerData
                val activity = payload as DetailedScratchCardActivity
                bottomData.button?.clickAction?.let { action ->
                    atomicProvider?.let {
                        UiTrackingListener.UiTrackingDefaults.trackViewWithDefaults(
                            UIKitDataTrackerProviderImpl, bottomData.button)
                    }
                    // The action is dispatched only while the activity is neither finishing nor
                    // destroyed; the tracking call above does not depend on this check.
                    activity.takeIf { !it.isFinishing && !it.isDestroyed }?.let {
                        CommonsKitRegistry.getClickActionHandler(activity.currentTag)?.handleClickAction(
                            action, it, flowType = FLOW_TYPE.FLOW_TYPE_CRYSTAL_ACTION_ITEM_RESOLVER)
                    }
                }
            }
            2 -> {
                MastHeadBaseVH.onCenterImageItemClicked(target as MastHeadBaseVH<*>, payload as ImageTextData)
            }
            else -> {
                val snippetView = target as ActionSnippetType3View
                val data = payload as ButtonData
                snippetView.interaction?.onActionSnippetType3ButtonClick(data.clickAction)
                // Tracking is skipped when v.a is null, but by then the interaction callback above
                // has already fired.
                if (v.a != null) {
                    UiTrackingListener.UiTrackingDefaults.trackViewWithDefaults(UIKitDataTrackerProviderImpl, data)
                }
            }
        }
    }

}
