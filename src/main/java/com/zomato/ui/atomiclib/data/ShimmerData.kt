package com.zomato.ui.atomiclib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ContainerAnimationData
import java.io.Serializable

/**
 * A shimmer drawn over a container: its color and the duration of one sweep in milliseconds.
 */
data class ShimmerData(
    @Expose
    @SerializedName("color")
    val color: ColorData? = null,

    @Expose
    @SerializedName("duration")
    val duration: Long? = null
) : ContainerAnimationData(), Serializable
