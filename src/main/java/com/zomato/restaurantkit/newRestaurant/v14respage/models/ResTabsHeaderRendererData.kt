package com.zomato.restaurantkit.newRestaurant.v14respage.models

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * The header row of a restaurant page tab: its title, subtitle and right button or icon.
 */
data class ResTabsHeaderRendererData(
    val resTabsHeaderData: ResTabsHeaderData
) : UniversalRvData
