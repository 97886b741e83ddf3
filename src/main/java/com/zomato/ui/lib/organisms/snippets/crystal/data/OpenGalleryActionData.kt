package com.zomato.ui.lib.organisms.snippets.crystal.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ImageData
import java.io.Serializable

/**
 * Payload of the "open_gallery" action: the images to page through and the one to open at.
 * Curators fill it from the images of a rail when the server sends none.
 */
data class OpenGalleryActionData(
    @Expose @SerializedName("images") var images: List<ImageData>? = null,
    @Expose @SerializedName("index") var index: Int? = null,
) : Serializable
