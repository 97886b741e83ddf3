package com.zomato.ui.lib.utils.rv.data

import com.google.gson.annotations.SerializedName

/** Where a text row's pointer triangle sits along its top edge. */
enum class ZTriangleAlignment {
    @SerializedName("left") LEFT,
    @SerializedName("right") RIGHT,
    @SerializedName("centre") CENTRE,
}
