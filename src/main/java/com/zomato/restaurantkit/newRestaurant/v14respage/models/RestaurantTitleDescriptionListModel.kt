/*
 * List section item that inherits a "data" array of TitleDescriptionModel entries and adds a
 * "title" text from the same JSON object.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData

class RestaurantTitleDescriptionListModel : RestaurantSectionMultipleItemData<TitleDescriptionModel>() {
    @Expose
    @SerializedName("title")
    var title: TextData? = null
}
