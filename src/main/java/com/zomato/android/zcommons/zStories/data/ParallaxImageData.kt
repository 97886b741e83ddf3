/*
 * Wraps a story image with a per-image parallax opt-out flag, both parsed by Gson.
 */
package com.zomato.android.zcommons.zStories.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ImageData
import java.io.Serializable

/**
 * Callers get null, not false, when should_ignore_parallax is missing.
 */
data class ParallaxImageData(

    // whether parallax should be ignored for this image
    @Expose
    @SerializedName(value = "should_ignore_parallax")
    val shouldIgnoreParallax: Boolean? = null,

    @Expose
    @SerializedName(value = "image")
    val image: ImageData? = null
) : Serializable
