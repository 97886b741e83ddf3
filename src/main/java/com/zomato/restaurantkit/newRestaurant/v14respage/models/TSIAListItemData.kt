/*
 * A list item with title, subtitle, button and image, read by Gson and usable wherever a
 * RestaurantSectionItem is expected.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.library.mediakit.reviews.display.model.RestaurantSectionItem
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData

class TSIAListItemData(
        @field:Expose @field:SerializedName(value = "title") val title: TextData?,
        @field:Expose @field:SerializedName(value = "subtitle") val subtitle: TextData?,
        @field:Expose @field:SerializedName(value = "button") val button: ButtonData?,
        @field:Expose @field:SerializedName(value = "image") val image: ImageData?) : RestaurantSectionItem
