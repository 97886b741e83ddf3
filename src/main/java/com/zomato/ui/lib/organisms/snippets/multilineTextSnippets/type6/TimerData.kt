/*
 * Describes a timer read from JSON: a "duration" number, a "bg_color" background and a "title"
 * text. Only duration is a var, so callers can reassign it after parsing.
 */
package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type6

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

data class TimerData(
    @Expose
    @SerializedName("duration")
    var duration: Long? = null,
    @Expose
    @SerializedName("bg_color")
    val bgColor: ColorData? = null,
    @Expose
    @SerializedName("title")
    val title: TextData? = null
): Serializable{
}
