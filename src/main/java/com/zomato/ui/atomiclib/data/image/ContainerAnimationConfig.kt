/*
 * Gson model of timing settings for a container animation: lifetime and repeat counts, repeat
 * interval, delay, duration and an overlay flag.
 */
package com.zomato.ui.atomiclib.data.image

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every value is nullable, so callers pick their own fallbacks. Only shouldShowOverlayAnimation
 * has a non-null default, false.
 */
data class ContainerAnimationConfig(
    @SerializedName("lifetime_show_count")
    @Expose
    val lifetimeShowCount: Int? = null,

    @SerializedName("repeat_count")
    @Expose
    val repeatCount: Int? = null,

    @SerializedName("repeat_interval")
    @Expose
    val repeatInterval: Float? = null,

    @SerializedName("delay")
    @Expose
    val delay: Float? = null,

    @SerializedName("should_show_overlay_animation")
    @Expose
    val shouldShowOverlayAnimation: Boolean? = false,

    @SerializedName("duration")
    @Expose
    val duration: Float? = null
): Serializable
