package com.zomato.ui.atomiclib.utils.rv.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

/**
 * A progress bar as the server sends it: the progress out of 100, the fill colours (one per
 * segment), the track colour, how many seconds the fill animates for, and the action to run once
 * it has filled.
 */
data class ProgressBarData(
    @Expose
    @SerializedName("progress") val totalProgress: Double? = null,

    @Expose
    @SerializedName("progress_colors") val progressColors: List<ColorData>? = null,

    @Expose
    @SerializedName("bg_color") val bgColorData: ColorData? = null,

    @Expose
    @SerializedName("display_duration") val displayDuration: Int? = null,

    @Expose
    @SerializedName("completion_action") val completionAction: ActionItemData? = null,
) : Serializable
