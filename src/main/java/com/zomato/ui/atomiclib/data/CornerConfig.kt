/*
 * Per-corner radii read from JSON by Gson; each one is nullable, so a missing key stays null
 * rather than zero, and no unit is fixed here.
 */
package com.zomato.ui.atomiclib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CornerConfig(
    @Expose
    @SerializedName("top_left_radius")
    val topLeftRadius: Float? = null,

    @Expose
    @SerializedName("top_right_radius")
    val topRightRadius: Float? = null,

    @Expose
    @SerializedName("bottom_left_radius")
    val bottomLeftRadius: Float? = null,

    @Expose
    @SerializedName("bottom_right_radius")
    val bottomRightRadius: Float? = null
) : Serializable
