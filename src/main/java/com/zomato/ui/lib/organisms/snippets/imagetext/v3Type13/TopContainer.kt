/*
 * Describes the top area of a snippet: a title, a subtitle and an optional TimerContainer under
 * the key timer, all read by Gson.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3Type13

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData

import java.io.Serializable

/**
 * Any of the three fields may be null when its JSON key is absent, including the nested timer.
 */
data class TopContainer(
    @Expose
    @SerializedName("title")
    val titleData: TextData? = null,

    @Expose
    @SerializedName("subtitle")
    val subtitleData: TextData? = null,

    @Expose
    @SerializedName("timer")
    val timer: TimerContainer? = null
) : Serializable
