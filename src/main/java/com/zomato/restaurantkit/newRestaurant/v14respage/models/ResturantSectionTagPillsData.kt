/*
 * Tag pill section: the inherited "data" array holds TagPill entries. The constructor fields add a
 * title, a subtitle, a background color, a top-right button and a pill configuration.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.library.mediakit.reviews.display.model.TagPill
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. The generated
 * equals and hashCode ignore the inherited data list.
 */
data class ResturantSectionTagPillsData(
    @Expose
    @SerializedName("title")
    val title: TextData? = null,

    @Expose
    @SerializedName("subtitle")
    val subtitle: TextData? = null,

    @Expose
    @SerializedName("bg_color")
    val bgColor: ColorData? = null,

    @Expose
    @SerializedName("top_right_button")
    val rightButtonData: ButtonData? = null,

    @Expose
    @SerializedName("pill_config")
    val pillConfig: PillConfig? = null,

) :
    RestaurantSectionMultipleItemData<TagPill>()
