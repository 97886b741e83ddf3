/*
 * Gson model that reads the JSON keys title, subtitle and bg_image into a restaurant section item.
 * The fields have no defaults, so code that builds one must pass all three.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData

data class ResStatusDetailsData(
    @Expose @SerializedName("title") val title: TextData?,
    @Expose @SerializedName("subtitle") val subtitle: TextData?,
    @Expose @SerializedName("bg_image") val backgroundImage: ImageData?
) : BaseRestaurantSectionItemData()
