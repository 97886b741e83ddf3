package com.zomato.ui.lib.data.listing

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/** The one-line strip of text a restaurant card shows under its image. */
data class TextStripData(
    @Expose @SerializedName("title") val title: TextData? = null,
) : Serializable
