/*
 * Optional top-section data read from JSON by Gson, holding a title, a subtitle, a left icon and a
 * nested timer block.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3Type33

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

data class TopContainer(
        @Expose @SerializedName(value = "title") val titleData: TextData? = null,
        @Expose @SerializedName(value = "subtitle") val subtitleData: TextData? = null,
        @Expose @SerializedName(value = "timer") val timer: TimerContainer? = null,
        @Expose @SerializedName(value = "left_icon") val leftIconData: IconData? = null
) : Serializable
