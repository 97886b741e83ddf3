package com.zomato.restaurantkit.newRestaurant.v14respage.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.library.mediakit.reviews.display.model.RestaurantSectionItem
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData

/**
 * The address section's item: the server sends its images and buttons, and the page adds the
 * restaurant's location from its metadata.
 */
data class RestaurantAddressSectionItemData(
    val location: RestaurantMetaData.Location? = null,
    @Expose
    @SerializedName("images")
    val images: List<ImageData>? = null,
    @Expose
    @SerializedName("buttons")
    val buttons: List<ButtonData>? = null
) : RestaurantSectionItem
