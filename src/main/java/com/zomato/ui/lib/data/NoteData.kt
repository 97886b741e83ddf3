package com.zomato.ui.lib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/** A note the user left on a saved item: its heading and text. */
data class NoteData(
    @Expose @SerializedName("title") val title: TextData? = null,
    @Expose @SerializedName("text") val text: TextData? = null,
) : Serializable
