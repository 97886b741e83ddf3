package com.zomato.ui.atomiclib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import java.io.Serializable

/**
 * The fading edges a horizontal list draws over its start and end: one gradient per edge, the
 * edge's width in dp and its margins.
 */
data class SnippetBorderGradientConfigData(
    @Expose
    @SerializedName("left_gradient")
    val leftGradient: GradientColorData? = null,

    @Expose
    @SerializedName("right_gradient")
    val rightGradient: GradientColorData? = null,

    @Expose
    @SerializedName("gradient_width")
    val gradientWidth: Int? = null,

    @Expose
    @SerializedName("margin_config")
    val marginConfigData: LayoutConfigData? = null,
) : Serializable
