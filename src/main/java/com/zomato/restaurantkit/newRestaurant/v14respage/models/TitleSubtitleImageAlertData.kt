/*
 * Adds a title TextData to RestaurantSectionMultipleItemData typed with TSIAListItemData, and
 * inherits everything else from that base.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData

class TitleSubtitleImageAlertData(

    @SerializedName("title")
    @Expose
    val title: TextData?

) : RestaurantSectionMultipleItemData<TSIAListItemData>()
