package com.zomato.ui.lib.organisms.snippets.imagetext.v2type16

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.ImageData
import java.io.Serializable

/** A tint and an image laid over a type 16 card (for example when the place is closed). */
data class V2ImageTextSnippetType16OverlayContainerData(
    @Expose @SerializedName("color") val color: ColorData? = null,
    @Expose @SerializedName("image") val image: ImageData? = null,
) : Serializable
