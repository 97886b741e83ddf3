package com.zomato.ui.lib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * A ribbon on top of a card: its text, colour, which side it sits on (alignment) and its corners.
 */
data class RibbonData(
    @Expose @SerializedName("text") val ribbonText: TextData? = null,
    @Expose @SerializedName("bg_color") val ribbonColor: ColorData? = null,
    @Expose @SerializedName("alignment") val alignment: String? = null,
    @Expose @SerializedName("corner_radius_data") val cornerRadiusModel: CornerRadiusData? = null,
) : Serializable
