package com.zomato.ui.atomiclib.data.image

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * An animation played on a snippet's container, such as a shimmer or a bounce: its kind
 * ("shimmer", "y_axis_translate" ...) and how long and how often it runs.
 */
open class ContainerAnimationData(
    @Expose
    @SerializedName("type")
    val containerAnimationType: String? = null,

    @Expose
    @SerializedName("config")
    val containerAnimationConfig: ContainerAnimationConfig? = null,

    // The kind's own settings, e.g. a ShimmerData (its colour) for a "shimmer".
    @Expose
    @SerializedName("data")
    val containerAnimationData: ContainerAnimationData? = null
) : Serializable
