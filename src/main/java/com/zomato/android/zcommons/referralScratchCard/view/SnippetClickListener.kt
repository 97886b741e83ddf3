/*
 * Handles the two click events of an image-text snippet on the scratch card screen. For a button
 * click and for a click on the whole snippet, it first records a tracking event when the atomic
 * provider is set. It then passes the resolved action to the click handler registered for the
 * activity's current tag.
 */
package com.zomato.android.zcommons.referralScratchCard.view

import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.init.CommonsKitRegistry
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.init.AtomicInitKt
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type40.V2ImageTextSnippetDataType40
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type40.ZV2ImageTextSnippetType40Interaction
import android.view.View

class SnippetClickListener(@JvmField val activity: DetailedScratchCardActivity?) :
    ZV2ImageTextSnippetType40Interaction {

    override fun onZV2ImageTextSnippetType40ButtonClicked(
        data: ActionItemData?,
        button: ButtonData?
    ) {
        // Tracking depends only on the provider being non-null. It still runs when the activity is
        // null or finishing.
        AtomicInitKt.atomicProvider?.let {
            UIKitDataTrackerProviderImpl.trackViewWithDefaults(button)
        }

        // Finishing or destroyed activities get no click handling. A null activity is skipped the
        // same way.
        activity?.takeIf { (!it.isFinishing).and(!it.isDestroyed) }?.let {
            // If no handler is registered for the tag, the click is silently dropped.
            CommonsKitRegistry.getHandler(it.currentTag)
                ?.handleClick(
                    data
                    , it
                    , flowType = FLOW_TYPE.FLOW_TYPE_CRYSTAL_ACTION_ITEM_RESOLVER
                )
        }
    }

    override fun onZV2ImageTextSnippetType40Clicked(
        view: View,
        data2: V2ImageTextSnippetDataType40?
    ) {
        // The snippet's own action wins. When it is null, the bottom container's action is used.
        // If both are null, or the data is null, the handler receives null.
        val clickAction = data2?.clickAction ?: data2?.bottomContainer?.bottomContainerClickAction

        AtomicInitKt.atomicProvider?.let {
            UIKitDataTrackerProviderImpl.trackViewWithDefaults(data2)
        }

        activity?.takeIf { (!it.isFinishing).and(!it.isDestroyed) }?.let {
            CommonsKitRegistry.getHandler(it.currentTag)
                ?.handleClick(
                    data = clickAction
                    , context = it
                    , flowType = FLOW_TYPE.FLOW_TYPE_CRYSTAL_ACTION_ITEM_RESOLVER
                )
        }
    }
}
