package com.zomato.ui.lib.organisms.snippets.orderhistory.type2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/** One ordered item of an order history card: its image (or images), name and details. */
data class OrderHistorySnippetType2Item(
    @Expose @SerializedName("image") val imageData: ImageData? = null,
    @Expose @SerializedName("images") val imageList: List<ImageData>? = null,
    @Expose @SerializedName("title") val titleData: TextData? = null,
    @Expose @SerializedName("subtitle") val subtitleData: TextData? = null,
) : Serializable
