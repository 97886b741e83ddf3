package com.zomato.android.zcommons.zStories.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/** One group of lines a text story shows together, for [duration] seconds (3 when missing). */
data class TextContainerData(
    @Expose @SerializedName("content") val content: List<Content>? = null,
    @Expose @SerializedName("duration") val duration: Double? = null,
) : Serializable {

    // One line; bottomPadding is in dp (8 when missing).
    data class Content(
        @Expose @SerializedName("title") val title: TextData? = null,
        @Expose @SerializedName("bottom_padding") val bottomPadding: Int? = null,
    ) : Serializable
}
