/*
 * Restaurant section item whose title and description TextData are filled by Gson from the title
 * and description keys; each stays null when its key is absent.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.library.mediakit.reviews.display.model.RestaurantSectionItem
import com.zomato.ui.atomiclib.data.text.TextData

class TitleDescriptionModel : RestaurantSectionItem {

    @SerializedName("description")
    @Expose
    var description: TextData? = null

    @SerializedName("title")
    @Expose
    var title: TextData? = null


}
