package com.zomato.dining.zomatoPayV3.statusPage.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import java.io.Serializable

/** Look of the status page list: its top corner radius in dp and the page colour. */
data class PageConfig(
    @Expose @SerializedName("top_corner_radius") val topCornerRadiusData: Int? = null,
    @Expose @SerializedName("bg_color") val pageBgColorData: ColorData? = null
) : Serializable
