package com.zomato.ui.atomiclib.data.button

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData

/**
 * An icon drawn in a circle: the icon's code, colours and type as IconData has them, plus the
 * circle's border colour.
 */
class CircularIconData(
    @Expose
    @SerializedName("border_color")
    val borderColor: ColorData? = null,
) : IconData()
