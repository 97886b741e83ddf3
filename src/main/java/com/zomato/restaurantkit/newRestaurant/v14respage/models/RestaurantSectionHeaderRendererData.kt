package com.zomato.restaurantkit.newRestaurant.v14respage.models

import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * The header row of a restaurant page section. The spacing rules read its paddings and margins
 * (dimen ids) to size the gap below it.
 */
data class RestaurantSectionHeaderRendererData(
    val restaurantSectionHeaderData: RestaurantSectionHeaderData?,
    val layoutConfigData: LayoutConfigData = LayoutConfigData(),
    // The section's type; a RES_SNEAKPEEK header hides its disclosure.
    val sectionType: String? = null,
) : UniversalRvData
