/*
 * Holds an optional image list and an optional aspect ratio, read by Gson for the type-18
 * snippet's image container.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v4type18

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ImageData
import java.io.Serializable

/**
 * aspectRatio has no default, so Kotlin callers must pass it, even as null.
 */
data class ImageContainer(
    @Expose @SerializedName("images") val images: List<ImageData>? = null,
    @Expose @SerializedName("aspect_ratio") val aspectRatio: Float?
): Serializable
