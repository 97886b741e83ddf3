/*
 * Gson-mapped style for a card's top area: title text, background color or gradient, image,
 * transparency, and border width and color. Every field defaults to null, so any key missing from
 * the JSON leaves its field null.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type3

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData

import java.io.Serializable

/**
 * The gradient is read from either the "gradient" key or the "bg_gradient" key.
 */
data class TopContainer(
    @Expose
    @SerializedName("title")
    val titleData: TextData? = null,

    @Expose
    @SerializedName("bg_color")
    var bgColor: ColorData? = null,

    @Expose
    @SerializedName("gradient", alternate = ["bg_gradient"])
    var bgGradient: GradientColorData? = null,

    @Expose
    @SerializedName("image")
    var image: ImageData? = null,

    @Expose
    @SerializedName("transparency")
    val transparency: Float? = null,

    @Expose
    @SerializedName("border_width")
    val borderWidth: Float? = null,

    @Expose
    @SerializedName("border_color")
    val borderColor: ColorData? = null
) : Serializable
