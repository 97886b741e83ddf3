package com.zomato.ui.atomiclib.utils.rv.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * How the cards beside the current page of a pager look: their transparency (0 to 1), blur
 * radius and tilt angle, as the server sends them.
 */
data class AdjacentCardConfig(
    @Expose
    @SerializedName("transparency") val transparency: Double? = null,

    @Expose
    @SerializedName("blur_radius") val blurRadius: Double? = null,

    @Expose
    @SerializedName("tilt_angle") val tiltAngle: Double? = null,
) : Serializable
