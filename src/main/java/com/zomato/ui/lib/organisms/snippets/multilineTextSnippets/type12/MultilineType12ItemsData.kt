package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type12

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/** One line of a multiline type 12 snippet: a small image with a title and a subtitle. */
data class MultilineType12ItemsData(
    @Expose @SerializedName("image") val imageData: ImageData? = null,
    @Expose @SerializedName("title") val title: TextData? = null,
    @Expose @SerializedName("subtitle") val subtitle: TextData? = null,
) : Serializable
