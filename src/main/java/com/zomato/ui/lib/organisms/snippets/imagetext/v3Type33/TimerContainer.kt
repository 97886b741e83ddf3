/*
 * Optional timer settings read from JSON by Gson: a title, a duration, a background colour and a
 * text styling container. Each field defaults to null.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3Type33

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

data class TimerContainer(
        @Expose @SerializedName(value = "title") val titleData: TextData? = null,
        @Expose @SerializedName(value = "timer_duration") val duration: Int? = null,
        @Expose @SerializedName(value = "bg_color") val bgColor: ColorData? = null,
        @Expose @SerializedName(value = "text_container") val textContainer: TimerTextContainer? = null
) : Serializable
