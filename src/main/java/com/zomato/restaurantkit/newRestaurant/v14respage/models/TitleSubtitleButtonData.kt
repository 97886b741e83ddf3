/*
 * Restaurant section item read by Gson from JSON: a type string, title and subtitle texts, an
 * action button and a RedData payload. All of these are read-only vals, set once through the
 * constructor.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.library.mediakit.reviews.display.model.RestaurantSectionItem
import com.zomato.restaurantkit.newRestaurant.data.RedData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData

class TitleSubtitleButtonData(

    @SerializedName("type")
    @Expose
    val type: String?,

    @SerializedName("title")
    @Expose
    val title: TextData?,

    @SerializedName("subtitle")
    @Expose
    val subtitle: TextData?,

    @SerializedName("action_button")
    @Expose
    val actionButton: ButtonData?,

    @SerializedName("data")
    @Expose
    val redData: RedData) : RestaurantSectionItem
