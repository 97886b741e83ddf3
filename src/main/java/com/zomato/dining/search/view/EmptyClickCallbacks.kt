package com.zomato.dining.search.view

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.uitracking.UiTrackingData
import com.zomato.ui.lib.utils.ActionItemProperties
import com.zomato.ui.lib.utils.TooltipHelper

/**
 * Tooltip listener that ignores every event; it only asks that a click dismiss the tooltip.
 */
class EmptyClickCallbacks : TooltipHelper.TooltipActionListener {
    override fun onPropertiesBound(viewData: ActionItemProperties) {}

    /**
     * Returning true lets any tap close the tooltip, since no action is handled here.
     */
    override fun shouldDismissOnClick(): Boolean {
        return true
    }

    override fun onTooltipShown() {}

    override fun onTooltipDismissed() {}

    override fun onActionClicked(data: ActionItemData?) {}

    override fun onTrackAction(data: ActionItemData?, uiTrackingData: UiTrackingData?) {
    }
}
