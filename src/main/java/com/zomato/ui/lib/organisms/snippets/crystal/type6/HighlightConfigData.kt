package com.zomato.ui.lib.organisms.snippets.crystal.type6

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import java.io.Serializable

/**
 * How a highlighted row's strip is drawn: its colour, which edge it sits on ("left", "right" ...),
 * and its width and corner radius in dp. Parsed by Gson; every field may be absent.
 */
data class HighlightConfigData(
    @Expose @SerializedName("color") val color: ColorData? = null,
    @Expose @SerializedName("alignment") val alignment: String? = null,
    @Expose @SerializedName("width") val width: Int? = null,
    @Expose @SerializedName("corner_radius") val cornerRadius: Float? = null,
) : Serializable
