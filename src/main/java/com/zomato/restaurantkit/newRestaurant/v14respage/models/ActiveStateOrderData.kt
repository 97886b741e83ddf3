/*
 * Gson model of an active-order section's title and subtitle, typed as a single-item section
 * holding OrderStateActiveItemData.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData

data class ActiveStateOrderData(
    @Expose
    @SerializedName("title")
    val title: TextData?,
    @Expose
    @SerializedName("subtitle")
    val subtitle: TextData?,
) : RestaurantSectionSingleItemData<OrderStateActiveItemData>()
