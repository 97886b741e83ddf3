/*
 * Gson reads this section item into the inherited generic list, whose entries are IconLabel
 * objects; each entry takes its icon and its label text from the item's own "icon" and "label"
 * keys.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.library.mediakit.reviews.display.model.RestaurantSectionItem
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.TextData

/** A list of short labels, each with an icon (e.g. the restaurant's amenities). */
class RestaurantIconLabelListModel : RestaurantSectionMultipleItemData<RestaurantIconLabelListModel.IconLabel>() {

    /**
     * Implements RestaurantSectionItem so it can be an entry of the base's list; a missing key
     * leaves that field null.
     */
    class IconLabel : RestaurantSectionItem {
        @Expose
        @SerializedName("icon")
        var icon: IconData? = null

        @Expose
        @SerializedName("label")
        var label: TextData? = null
    }
}
