/*
 * Holds flip-animation settings that Gson maps from snake_case JSON keys; every field is nullable,
 * so an absent key leaves it null.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type13

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Direction stays a raw string, so any value parses without checks.
 */
data class AnimationConfigData(
    @SerializedName("flip_interval")
    @Expose
    val flipInterval: Int? = null,
    @SerializedName("flip_duration")
    @Expose
    val flipDuration: Float? = null,
    @SerializedName("flip_direction")
    @Expose
    val flipDirection: String? = null,
    @SerializedName("should_enable_animation")
    @Expose
    val shouldEnableAnimation: Boolean? = null
) : Serializable
