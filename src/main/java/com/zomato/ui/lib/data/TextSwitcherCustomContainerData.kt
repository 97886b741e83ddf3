package com.zomato.ui.lib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.GradientColorData
import java.io.Serializable

/**
 * The box around a flipping counter's digit; its gradient wins over the counter's own.
 */
data class TextSwitcherCustomContainerData(
    @Expose @SerializedName("counter") val counterData: TextSwitcherCustomCounterData? = null,
    @Expose @SerializedName("bg_gradient") val gradientBGColor: GradientColorData? = null,
) : Serializable
