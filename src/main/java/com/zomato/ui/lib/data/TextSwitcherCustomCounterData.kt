package com.zomato.ui.lib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.text.TextSizeData
import java.io.Serializable

/**
 * How each digit box of a flipping counter looks: its colours, border, corner radius (dp) and
 * the digits' colour and font.
 */
open class TextSwitcherCustomCounterData : Serializable {
    @Expose @SerializedName("bg_color") var bgColor: ColorData? = null
    @Expose @SerializedName("bg_gradient") var gradientBGColor: GradientColorData? = null
    @Expose @SerializedName("corner_radius") var cornerRadius: Int? = null
    @Expose @SerializedName("border_width") var borderStrokeWidth: Int? = null
    @Expose @SerializedName("border_color") var borderStrokeColor: ColorData? = null
    @Expose @SerializedName("digit_color") var digitColor: ColorData? = null
    @Expose @SerializedName("digit_font") var digitFont: TextSizeData? = null
}
