/*
 * Holds a paragraph's three texts, background colour, right image and tap action as mutable fields
 * that Gson fills by their serialized names.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData

/** A paragraph item of a restaurant page section; shown through [ParagraphVRData]. */
class ParagraphData : BaseRestaurantSectionItemData() {
    /**
     * Each of the three texts is a TextDataExtended rather than a plain TextData.
     */
    @Expose
    @SerializedName("title")
    var title: TextDataExtended? = null

    @Expose
    @SerializedName("subtitle")
    var subtitle: TextDataExtended? = null

    @Expose
    @SerializedName("description")
    var description: TextDataExtended? = null

    @Expose
    @SerializedName("bg_color")
    var bgColor: ColorData? = null

    @Expose
    @SerializedName("right_image")
    var rightImage: ImageData? = null

    /**
     * Stays null when the server sends no click_action.
     */
    @Expose
    @SerializedName("click_action")
    var clickAction: ActionItemData? = null
}
