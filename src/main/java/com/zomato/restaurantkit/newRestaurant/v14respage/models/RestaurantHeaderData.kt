package com.zomato.restaurantkit.newRestaurant.v14respage.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData

/**
 * The restaurant page's header item ("RES_HEADER"); the page shows it through
 * [RestaurantBasicInfoRendererData]: the restaurant's name, a line under it, a background image
 * and where a tap leads (keys as the page's other title rows name them).
 */
class RestaurantHeaderData(
    @Expose @SerializedName("title") val title: TextData? = null,
    @Expose @SerializedName("subtitle") val subtitle: TextData? = null,
    @Expose @SerializedName("bg_image") val backgroundImage: ImageData? = null,
    @Expose @SerializedName("click_action") val clickAction: ActionItemData? = null
) : BaseRestaurantSectionItemData()
