/*
 * Carries the JSON settings for animating a scratch card away, which are target coordinates, final
 * alpha, duration and an on/off flag; it is Serializable so it can be passed as a whole.
 */
package com.zomato.ui.lib.organisms.snippets.scratchcard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor; absent finalAlpha and
 * shouldAnimate then read 0f and false, while coordinates and duration stay null.
 */
data class DismissScratchCardAnimationData(
    @Expose @SerializedName("duration") var duration: Long? = null,
    @Expose @SerializedName("final_x") val finalXCoordinate: Float? = null,
    @Expose @SerializedName("final_y") val finalYCoordinate: Float? = null,
    @Expose @SerializedName("final_alpha") val finalAlpha: Float? = 0f,
    @Expose @SerializedName("should_animate") val shouldAnimate: Boolean? = false
) : Serializable
