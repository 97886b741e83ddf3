package com.zomato.zdatakit.restaurantModals

import com.google.gson.annotations.SerializedName

/** The outline of a review tag pill. */
enum class ReviewTagShapes {
    @SerializedName("rect_rounded_corner")
    RECT_ROUNDED_CORNER,

    @SerializedName("pill")
    PILL,
}
