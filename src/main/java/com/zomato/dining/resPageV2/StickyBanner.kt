/*
 * Gson model of a sticky banner's title, image, background color and bottom corner radius.
 */
package com.zomato.dining.resPageV2

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Serializable, so the banner can be put into a Bundle or Intent extra. Every field is nullable,
 * so an empty object is valid.
 */
data class StickyBanner(
    @SerializedName("title")
    @Expose
    val title: TextData? = null,

    @SerializedName("image")
    @Expose
    val image: ImageData? = null,

    @SerializedName("bg_color")
    @Expose
    val bgColor: ColorData? = null,

    @SerializedName("bottom_radius")
    @Expose
    val bottomRadius: Float? = null

) : Serializable
