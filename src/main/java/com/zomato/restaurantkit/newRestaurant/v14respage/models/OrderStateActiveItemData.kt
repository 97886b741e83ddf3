package com.zomato.restaurantkit.newRestaurant.v14respage.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.library.mediakit.reviews.display.model.RestaurantSectionItem
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData

/** The "data" of an active order row: the pre-title, the offer line and the order button. */
data class OrderStateActiveItemData(
    @Expose
    @SerializedName("pre_title")
    val preTitle: TextData? = null,
    @Expose
    @SerializedName("offer_button")
    val offerButton: ButtonData? = null,
    @Expose
    @SerializedName("action_button")
    val actionButton: ButtonData? = null,
) : RestaurantSectionItem
