package com.zomato.ui.atomiclib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A rating drawn as a bar in a colored container; views fill in default container colors.
 */
class BarRatingData(
    @Expose
    @SerializedName("bg_color")
    var containerBackgroundColor: ColorData? = null,

    @Expose
    @SerializedName("border_color")
    var containerBorderColor: ColorData? = null
) : RatingData()
