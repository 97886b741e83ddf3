package com.zomato.restaurantkit.newRestaurant.v14respage.respage

import com.zomato.restaurantkit.newRestaurant.v14respage.models.ResTabsHeaderRendererData

/** The clicks of the restaurant page's tab header row. */
interface ResTabHeaderInteraction {

    /** The header's right button; [data] is the row as last bound. */
    fun onRightButtonClick(data: ResTabsHeaderRendererData)

    /** The "how to" guide icon at the header's right. */
    fun onHowToGuideClick(data: ResTabsHeaderRendererData)
}
