/*
 * Styles the timer's text area with a gradient for the text and a background colour, both read by
 * Gson.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3Type13

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData

import java.io.Serializable

/**
 * TimerContainer nests this under the key text_container, and either field may be null.
 */
data class TimerTextContainer(
    @Expose
    @SerializedName("text_gradient")
    val textGradient: GradientColorData? = null,

    @Expose
    @SerializedName("bg_color")
    val bgColor: ColorData? = null
) : Serializable
