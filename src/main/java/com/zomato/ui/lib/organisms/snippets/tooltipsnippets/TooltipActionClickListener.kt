/*
 * Click handler whose integer type chooses how the untyped receiver and data are read. Type 0
 * treats them as a tooltip snippet and its radio item. Any other value treats them as background
 * layout data and its overlay view holder. The casts are unchecked `as` casts, so a mismatched
 * pair throws ClassCastException when clicked.
 */
package com.zomato.ui.lib.organisms.snippets.tooltipsnippets

import android.view.View
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.tooltip.RadioButtonItems
import com.zomato.ui.atomiclib.init.AtomicInitProvider
import com.zomato.ui.lib.organisms.snippets.models.BGLayoutType4Data
import com.zomato.ui.lib.utils.rv.viewrenderer.viewholder.HorizontalListOverlayViewHolder

class TooltipActionClickListener(val actionType: Int, val receiver: Any, val data: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (actionType) {
            0 -> onTooltipItemClick(receiver as TooltipType4Snippet, data as RadioButtonItems, view)
            else -> onBackgroundActionClick(receiver as BGLayoutType4Data, data as HorizontalListOverlayViewHolder, view)
        }
    }

    /**
     * The action sent out is the one nested inside the item's ButtonData. If actionData is not
     * ButtonData, onAction receives null.
     */
    private fun onTooltipItemClick(snippet: TooltipType4Snippet, data: RadioButtonItems, it: View) {
        snippet.interaction?.onAction((data.clickAction?.actionData as? ButtonData)?.clickAction)
    }

    private fun onBackgroundActionClick(item: BGLayoutType4Data, holder: HorizontalListOverlayViewHolder, view: View) {
        // Tracking only runs once the UI kit has been initialised
        val trackingProvider = if (AtomicInitProvider.atomicProvider != null) UIKitDataTrackerProviderImpl else null
        // Tracking runs before the click is forwarded. A null holder listener means only tracking
        // happens.
        trackingProvider?.trackViewWithDefaults(item)
        holder.listener?.onBGActionButtonClicked(item.clickAction)
    }
}
