package com.zomato.restaurantkit.newRestaurant.v14respage.models

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * One alert of a title-subtitle-image alert list, shown with its button.
 */
data class TitleSubtitleButtonAltertRendererData(
    val titleSubtitleImageAlertData: TSIAListItemData?
) : UniversalRvData
