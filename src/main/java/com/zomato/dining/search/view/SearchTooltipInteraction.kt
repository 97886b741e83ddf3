package com.zomato.dining.search.view

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.uitracking.UiTrackingData
import com.zomato.ui.lib.utils.TooltipInteractions
import com.zomato.ui.lib.utils.TooltipPopupController

/**
 * A search-page tooltip (opened for the snippet [tooltipId]): the page keeps the shown popup, so
 * no second tooltip opens over it and the snippet's icon can close it; its action and CTA taps run
 * through the page's snippet interaction.
 */
class SearchTooltipInteraction(
    private val fragment: DiningSearchV14Fragment,
    private val tooltipId: String?,
    private val interaction: SearchInteractionProvider,
) : TooltipInteractions.Interaction {

    override fun onShow(popupController: TooltipPopupController?) {
        fragment.tooltipPopup = popupController
    }

    // The page drops its popup when the icon is tapped again (onTopRightCircularIconClicked).
    override fun onDismiss() = Unit

    override fun isDismissable(): Boolean = true

    override fun onCancel() = Unit

    override fun onActionClick(actionItemData: ActionItemData?) {
        interaction.handleClickActionEvent(actionItemData)
    }

    override fun onCtaClick(actionItemData: ActionItemData?, uiTrackingData: UiTrackingData?) {
        interaction.handleClickActionEvent(actionItemData)
    }
}
