/*
 * Section item with a title, a description and a button, each read from the JSON key of the same
 * name. Any key that is absent leaves its field null.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData

class RestaurantTitleDescriptionButtonModel : BaseRestaurantSectionItemData() {
    @Expose
    @SerializedName("title")
    var title: TextData? = null
    @Expose
    @SerializedName("description")
    var description: TextData? = null
    @Expose
    @SerializedName("button")
    var button: ButtonData? = null
}
