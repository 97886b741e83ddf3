/*
 * Gson model for the images shown in a snippet's left container.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type63

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ImageData
import java.io.Serializable

/**
 * Both images are optional and stay null when their JSON keys are absent.
 */
data class LeftContainerData(
    @Expose @SerializedName("bg_image") val bgImageData: ImageData? = null,
    @Expose @SerializedName("overlay_image") val overlayImageData: ImageData? = null
): Serializable
