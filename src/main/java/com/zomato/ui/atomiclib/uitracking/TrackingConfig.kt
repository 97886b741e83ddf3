package com.zomato.ui.atomiclib.uitracking

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * How often a snippet's impression is sent: once per page, or again each time it becomes visible.
 */
data class TrackingConfig(
    @Expose
    @SerializedName("should_track_multiple_times")
    val shouldTrackMultipleTimes: Boolean? = null,

    @Expose
    @SerializedName("min_visibility_percent")
    val minVisibilityPercent: Int? = null
) : Serializable
