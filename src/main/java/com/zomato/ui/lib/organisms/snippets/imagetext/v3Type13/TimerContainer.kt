/*
 * Describes a timer block that Gson reads from JSON: a title, a timer duration, a background
 * colour and the styling for the timer's text.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3Type13

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.TextData

import java.io.Serializable

/**
 * Every property defaults to null, so any key missing from the JSON leaves that property null, and
 * readers must handle each one being absent.
 */
data class TimerContainer(
    @Expose
    @SerializedName("title")
    val titleData: TextData? = null,

    @Expose
    @SerializedName("timer_duration")
    val duration: Int? = null,

    @Expose
    @SerializedName("bg_color")
    val bgColor: ColorData? = null,

    @Expose
    @SerializedName("text_container")
    val textContainer: TimerTextContainer? = null
) : Serializable
