package com.zomato.library.mediakit.reviews.api.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData

/** The toast of the write-review page ("TOAST" section items), shown as an image-text card. */
data class ReviewToastSectionItemData(
    @Expose
    @SerializedName("title")
    val title: TextData? = null,

    @Expose
    @SerializedName("subtitle")
    val subtitle: TextData? = null,

    @Expose
    @SerializedName("image")
    val image: ImageData? = null,

    @Expose
    @SerializedName("bg_color")
    val bgColor: ColorData? = null
) : ReviewItem
