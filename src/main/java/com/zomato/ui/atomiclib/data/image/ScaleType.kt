package com.zomato.ui.atomiclib.data.image

import com.google.gson.annotations.SerializedName

/**
 * How the server asks an image to fit its view; the names follow ImageView.ScaleType.
 */
enum class ScaleType {
    @SerializedName("center_crop")
    CENTER_CROP,

    @SerializedName("fit_xy")
    FIT_XY,

    @SerializedName("fit_center")
    FIT_CENTER,

    @SerializedName("center_inside")
    CENTER_INSIDE,

    @SerializedName("center")
    CENTER,

    @SerializedName("matrix")
    MATRIX,

    @SerializedName("fit_start")
    FIT_START,

    @SerializedName("fit_end")
    FIT_END
}
