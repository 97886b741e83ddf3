/*
 * Implements two tooltip listener interfaces with handlers that do nothing, so a tooltip can be
 * shown without reacting to clicks, tracking or its show and dismiss lifecycle. Only the two
 * dismiss questions return a value, and both return true.
 */
package com.zomato.dining.search.view

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.uitracking.UiTrackingData
import com.zomato.ui.lib.utils.ActionItemProperties
import com.zomato.ui.lib.utils.TooltipHelper
import com.zomato.ui.lib.utils.TooltipInteractions
import com.zomato.ui.lib.utils.TooltipPopupController

class EmptyClickCallbacks : TooltipHelper.TooltipActionListener, TooltipInteractions.Interaction {
    override fun onPropertiesBound(viewData: ActionItemProperties) {}

    /**
     * Returning true lets a click on the tooltip close it.
     */
    override fun shouldDismissOnClick(): Boolean {
        return true
    }

    override fun onTooltipShown() {}

    override fun onTooltipDismissed() {}

    override fun onActionClicked(data: ActionItemData?) {}

    /**
     * Nothing is tracked when the tooltip reports a tracked action.
     */
    override fun onTrackAction(data: ActionItemData?, uiTrackingData: UiTrackingData?) {
    }

    // The same no-op answers for the dining tooltip manager's interaction.
    override fun onDismiss() {}

    /**
     * Returning true marks the tooltip as dismissable, matching shouldDismissOnClick above.
     */
    override fun isDismissable(): Boolean = true

    override fun onCancel() {}

    override fun onActionClick(actionItemData: ActionItemData?) {}

    override fun onShow(popupController: TooltipPopupController?) {}

    override fun onCtaClick(actionItemData: ActionItemData?, uiTrackingData: UiTrackingData?) {}
}
