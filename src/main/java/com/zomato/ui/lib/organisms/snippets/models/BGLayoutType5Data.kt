package com.zomato.ui.lib.organisms.snippets.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ImageData
import java.io.Serializable

/** Background of one animated image; the animation starts after animationDelay (ms). */
data class BGLayoutType5Data(
    @Expose @SerializedName("image") val image: ImageData? = null,
    @Expose @SerializedName("should_animate") val shouldAnimate: Boolean? = null,
    @Expose @SerializedName("animation_delay") val animationDelay: Long? = null,
) : HeaderFooterUtilsData()
