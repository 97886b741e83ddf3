/*
 * Handles clicks from the V2 image-text type 40 snippet on the scratch card screen. Both the
 * button callback and the whole-snippet callback record tracking when atomicProvider is set. Then,
 * if the activity is present and neither finishing nor destroyed, they pass the click action to
 * the handler registered for the activity's currentTag, using the crystal action resolver flow
 * type.
 */
package com.zomato.android.zcommons.referralScratchCard.view

import android.view.View
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.init.CommonsKitRegistry
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.init.atomicProvider
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type40.V2ImageTextSnippetDataType40
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type40.ZV2ImageTextSnippetType40Interaction

class SnippetClickForwarder(
    private val activity: DetailedScratchCardActivityV2?,
) : ZV2ImageTextSnippetType40Interaction {
    override fun onZV2ImageTextSnippetType40ButtonClicked(
        clickAction: ActionItemData?,
        buttonData: ButtonData?,
    ) {
        if (atomicProvider != null) {
            UiTrackingListener.trackViewWithDefaults(UIKitDataTrackerProviderImpl, buttonData, null, 14)
        }
        // If no handler is registered for the tag, the click is dropped after tracking.
        activity?.takeUnless { it.isFinishing || it.isDestroyed }?.let { host ->
            CommonsKitRegistry.getHandler(host.currentTag)?.handleClickAction(
                clickAction,
                host,
                flowType = FLOW_TYPE.FLOW_TYPE_CRYSTAL_ACTION_ITEM_RESOLVER,
            )
        }
    }

    override fun onZV2ImageTextSnippetType40Clicked(
        view: View,
        type: V2ImageTextSnippetDataType40?,
    ) {
        // The snippet's own action wins; the bottom container's action is used only when that is
        // null, and a null type yields a null action.
        val clickAction =
            type?.clickAction ?: type?.bottomContainer?.bottomContainerClickAction
        if (atomicProvider != null) {
            UiTrackingListener.trackViewWithDefaults(UIKitDataTrackerProviderImpl, type, null, 14)
        }
        activity?.takeUnless { it.isFinishing || it.isDestroyed }?.let { host ->
            CommonsKitRegistry.getHandler(host.currentTag)?.handleClickAction(
                clickAction,
                host,
                flowType = FLOW_TYPE.FLOW_TYPE_CRYSTAL_ACTION_ITEM_RESOLVER,
            )
        }
    }
}
