/*
 * Restaurant section item with mutable title and subtitle TextData, filled by Gson from the title
 * and subtitle keys and left null when a key is absent.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.library.mediakit.reviews.display.model.RestaurantSectionItem
import com.zomato.ui.atomiclib.data.text.TextData

class TitleSubtitleModel : RestaurantSectionItem {

    @SerializedName("subtitle")
    @Expose
    var subtitle: TextData? = null

    @SerializedName("title")
    @Expose
    var title: TextData? = null

}
