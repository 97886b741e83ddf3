/*
 * Radial gradient settings that Gson builds when a gradient's type is "radial"; every value is
 * optional and stays null when its key is missing, and radius is a whole number while the rest are
 * floats.
 */
package com.zomato.ui.atomiclib.data.gradientconfig

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RadialGradientConfig(
    @SerializedName("center_x") @Expose
    val centerX: Float? = null,

    @SerializedName("center_y") @Expose
    val centerY: Float? = null,

    @SerializedName("radius") @Expose
    val radius: Int? = null,

    @SerializedName("radius_height_factor") @Expose
    val radiusHeightFactor: Float? = null,

    @SerializedName("radius_width_factor") @Expose
    val radiusWidthFactor: Float? = null
) : Serializable, GradientSettings
