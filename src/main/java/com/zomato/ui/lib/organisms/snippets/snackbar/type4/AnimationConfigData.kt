/*
 * Carries the overlay image, title colors, background color and background gradient, which Gson
 * fills from the snake_case keys. Every field is nullable and defaults to null, so any key missing
 * from the JSON leaves its field unset.
 */
package com.zomato.ui.lib.organisms.snippets.snackbar.type4

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.image.ImageData
import java.io.Serializable

data class AnimationConfigData(
    @Expose
    @SerializedName("overlay_image")
    var overlayImage: ImageData? = null,
    @Expose
    @SerializedName("title_color")
    var titleColorData: ColorData? = null,
    @Expose
    @SerializedName("checkout_title_color")
    var checkoutTitleColor: ColorData? = null,
    @Expose
    @SerializedName("bg_color")
    var bgColor: ColorData? = null,
    @Expose
    @SerializedName("bg_gradient")
    var gradientColorData: GradientColorData? = null
): Serializable
