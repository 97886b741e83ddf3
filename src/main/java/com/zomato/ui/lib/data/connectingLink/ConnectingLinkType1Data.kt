package com.zomato.ui.lib.data.connectingLink

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ImageData
import java.io.Serializable

/**
 * The link drawn beside a connecting-link snippet: the images at its two ends (each falls back to
 * [imageData]), its width in dp, and whether it stretches up to the snippet's top edge.
 */
data class ConnectingLinkType1Data(
    @Expose @SerializedName("top_image") val topImageData: ImageData? = null,
    @Expose @SerializedName("bottom_image") val bottomImageData: ImageData? = null,
    @Expose @SerializedName("image") val imageData: ImageData? = null,
    @Expose @SerializedName("width") val width: Float? = null,
    @Expose @SerializedName("should_stretch") val shouldStretch: Boolean? = null,
) : Serializable
