/*
 * Holds the JSON settings for a two-state social button: the display data for the on state, the
 * display data for the off state, and an optional animation.
 */
package com.zomato.ui.lib.organisms.snippets.icontext

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.AnimationData

import java.io.Serializable

/**
 * Every field defaults to null, so a missing JSON key leaves it unset. Only animationData is a
 * var, so it alone can be swapped after parsing.
 */
data class SocialButtonConfig(
    @Expose
    @SerializedName("state_on")
    val buttonStateON: SocialButtonStateData? = null,
    @Expose
    @SerializedName("state_off")
    val buttonStateOFF: SocialButtonStateData? = null,
    @Expose
    @SerializedName("animation")
    var animationData: AnimationData? = null
) : Serializable
