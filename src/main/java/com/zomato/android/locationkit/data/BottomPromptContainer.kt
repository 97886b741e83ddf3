package com.zomato.android.locationkit.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/** The speech-bubble hint under the location header (for example "Is this your exact location?"). */
data class BottomPromptContainer(
    @Expose @SerializedName("title") val title: TextData? = null,
    @Expose @SerializedName("bg_color") val bgColor: ColorData? = null,
    @Expose @SerializedName("border_color") val borderColor: ColorData? = null,
    /** In dp. */
    @Expose @SerializedName("corner_radius") val cornerRadius: Float? = null,
) : Serializable
