/*
 * A tooltip listener that ignores every event and only says whether an outside touch should
 * dismiss the tooltip.
 */
package com.zomato.library.locations.search.ui

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.uitracking.UiTrackingData
import com.zomato.ui.lib.utils.TooltipEvents
import com.zomato.ui.lib.utils.TooltipPopupController

class NoOpActionListener : TooltipEvents.TooltipListener {
    override fun onShown() {
    }

    override fun onActionTracked(actionItemData: ActionItemData?, uiTrackingData: UiTrackingData?) {
    }

    /**
     * This is the only callback with an effect: returning true lets a touch outside the tooltip
     * close it.
     */
    override fun shouldDismissOnOutsideTouch(): Boolean {
        return true
    }

    override fun onDismissed() {
    }

    override fun onActionSelected(actionItemData: ActionItemData?) {
    }

    override fun onTooltipClicked(tooltipController: TooltipPopupController?) {
    }
}
