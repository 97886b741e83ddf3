package com.zomato.ui.lib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * A title on a coloured background with its own corners, e.g. a card's footer strip.
 */
data class TitleBackgroundModel(
    @Expose @SerializedName("title") val titleData: TextData? = null,
    @Expose @SerializedName("bg_color") val bgColor: ColorData? = null,
    @Expose @SerializedName("corner_radius_data") val cornerRadiusModel: CornerRadiusData? = null,
) : Serializable
