package com.zomato.ui.lib.organisms.snippets.crystal.type1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/** Text drawn over the bottom of the crystal card's left image, on a coloured band. */
data class CrystalImageOverlayData(
    @Expose @SerializedName("overlay_text") val overlayText: TextData? = null,
    @Expose @SerializedName("bg_color") val bgColor: ColorData? = null,
    // Drawn instead of bgColor when given.
    @Expose @SerializedName("gradient") val gradient: GradientColorData? = null,
) : Serializable
