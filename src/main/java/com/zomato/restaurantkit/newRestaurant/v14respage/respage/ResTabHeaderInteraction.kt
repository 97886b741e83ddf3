package com.zomato.restaurantkit.newRestaurant.v14respage.respage

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.restaurantkit.newRestaurant.v14respage.models.ResTabsHeaderRendererData

/**
 * The clicks of the restaurant page's tab header row. Review lists that show the row without its
 * buttons implement none of them, so each defaults to ignoring the click.
 */
interface ResTabHeaderInteraction {

    /** The header's right button; [data] is the row as last bound. */
    fun onRightButtonClick(data: ResTabsHeaderRendererData) {}

    /** The "how to" guide icon at the header's right. */
    fun onHowToGuideClick(data: ResTabsHeaderRendererData) {}

    /** Runs a click action of the header (its right button's, or a section header's title). */
    fun handleClickAction(clickAction: ActionItemData?) {}
}
