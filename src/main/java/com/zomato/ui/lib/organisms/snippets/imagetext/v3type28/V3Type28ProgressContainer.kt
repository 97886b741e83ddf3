/*
 * Carries the progress bar for the type 28 right container: a current value, a maximum, and
 * colours for the filled part and the track.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type28

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData

import java.io.Serializable

/**
 * value and maxValue may each be null, so a ratio such as 3 of 4 giving 0.75 needs both present.
 */
data class V3Type28ProgressContainer(
    @SerializedName("value")
    @Expose
    val value: Float? = null,

    @SerializedName("max_value")
    @Expose
    val maxValue: Float? = null,

    @SerializedName("progress_color")
    @Expose
    val progressColor: ColorData? = null,

    @SerializedName("bg_color")
    @Expose
    val progressBGColor: ColorData? = null

) : Serializable
