package com.zomato.ui.atomiclib.data.image

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A filter drawn over an image, e.g. "grayscale" with the amount from 0 to 1.
 */
data class ImageFilter(
    @Expose
    @SerializedName("type")
    val type: String? = null,

    @Expose
    @SerializedName("value")
    val value: Float? = null
) : Serializable
