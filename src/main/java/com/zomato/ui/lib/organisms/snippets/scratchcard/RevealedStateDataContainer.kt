/*
 * Holds what a scratch card shows once revealed: title, subtitle, image and a background image,
 * read from JSON and exposed to shared views through TitleSubtitleImageProvider.
 */
package com.zomato.ui.lib.organisms.snippets.scratchcard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.TitleSubtitleImageProvider
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * The JSON key "subtitle1" fills the interface's subtitleData here; bgImage is outside the
 * provider interface, so code typed by the interface cannot reach it.
 */
data class RevealedStateDataContainer(
    @Expose @SerializedName("title") override val titleData: TextData? = null,
    @Expose @SerializedName("subtitle1") override val subtitleData: TextData? = null,
    @Expose @SerializedName("image") override val imageData: ImageData? = null,
    @Expose @SerializedName("bg_image") val bgImage: ImageData? = null
) : Serializable, TitleSubtitleImageProvider
