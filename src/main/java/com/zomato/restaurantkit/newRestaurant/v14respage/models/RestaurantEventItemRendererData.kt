package com.zomato.restaurantkit.newRestaurant.v14respage.models

import com.application.zomato.district.R
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * An event row of the restaurant page; the margins (dimen ids) are applied on every bind.
 */
data class RestaurantEventItemRendererData(
    val restaurantEventItemData: RestaurantEventItemData?,
    val layoutConfigData: LayoutConfigData = LayoutConfigData(
        R.dimen.sushi_spacing_page_side,
        R.dimen.sushi_spacing_page_side,
        R.dimen.sushi_spacing_base,
        R.dimen.sushi_spacing_base,
    ),
) : UniversalRvData
