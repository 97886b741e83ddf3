package com.zomato.dining.resPageV2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import java.io.Serializable

/** The restaurant page's background colour. */
data class PageUIConfig(
    @Expose @SerializedName("bg_color") val bgColor: ColorData? = null
) : Serializable
