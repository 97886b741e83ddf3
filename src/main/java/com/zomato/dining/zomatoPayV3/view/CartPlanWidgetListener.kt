/*
 * Sends the plan widget's sub-item and bottom-right button actions to the view model's click
 * handler unchanged. The bottom-button impression callback is ignored.
 */
package com.zomato.dining.zomatoPayV3.view

import android.view.View
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.tooltip.ZTooltipDataContainer
import com.zomato.ui.lib.organisms.snippets.planwidget.type4.PlanWidgetSnippetType4ViewHolder

class CartPlanWidgetListener(
    private val fragment: ZomatoPayV3CartFragment,
) : PlanWidgetSnippetType4ViewHolder.PlanWidgetSnippetType4Listener {

    override fun onSubItemButtonClicked(actionItemData: ActionItemData?) {
        fragment.viewModel.handleClickAction(actionItemData)
    }

    /**
     * An impression carries no action here, so the view and tooltip data are dropped.
     */
    override fun onPlanWidgetSnippetType4BottomButtonImpression(view: View?, zTooltipData: ZTooltipDataContainer?) {
        // no-op
    }

    override fun onBottomRightButtonClicked(actionItemData: ActionItemData?) {
        fragment.viewModel.handleClickAction(actionItemData)
    }
}
