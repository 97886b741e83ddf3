/*
 * Optional gradient and background colour for the timer's text box, read from JSON by Gson and
 * serializable so it can travel with the snippet data.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3Type33

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import java.io.Serializable

data class TimerTextContainer(
        @Expose @SerializedName(value = "text_gradient") val textGradient: GradientColorData? = null,
        @Expose @SerializedName(value = "bg_color") val bgColor: ColorData? = null
) : Serializable
