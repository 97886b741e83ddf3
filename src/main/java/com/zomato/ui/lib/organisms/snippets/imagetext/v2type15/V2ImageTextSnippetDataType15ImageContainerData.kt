/*
 * Serializable model for an image container, filled by Gson from JSON with the image list and
 * animation settings, plus two mutable fields with no JSON names that track playback progress.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type15

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ImageData
import java.io.Serializable

data class V2ImageTextSnippetDataType15ImageContainerData(
    @Expose
    @SerializedName("images")
    val images: List<ImageData>? = null,
    @Expose
    @SerializedName("animation_duration")
    val animationDuration: Long? = 0L,
    @Expose
    @SerializedName("repeat_count")
    val repeatCount: Int? = null,
    @Expose
    @SerializedName("should_animate")
    val shouldAnimate: Boolean? = false,
    var animationPlayedCurrentCount: Int = 0,
    var animationCurrentImagePosition: Int = Int.MIN_VALUE
) : Serializable
