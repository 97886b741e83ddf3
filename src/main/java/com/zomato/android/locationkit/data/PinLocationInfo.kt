package com.zomato.android.locationkit.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/** What the header shows for the pinned location on the map. */
data class PinLocationInfo(
    @Expose @SerializedName("icon") val leftIcon: IconData? = null,
    @Expose @SerializedName("top_title") val topTitle: TextData? = null,
    @Expose @SerializedName("title") val title: TextData? = null,
    @Expose @SerializedName("subtitle") val subtitle: TextData? = null,
    @Expose @SerializedName("right_button") val rightButton: ButtonData? = null,
    // Background of the pin's info strip.
    @Expose @SerializedName("gradient_color_data") val gradientColorData: GradientColorData? = null,
) : Serializable
