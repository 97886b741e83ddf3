package com.zomato.dining.dining360.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The direction a result's panorama faces when it opens. */
data class PanoramaConfigData(
    @field:Expose @field:SerializedName("pitch") val pitch: Float? = null,
    @field:Expose @field:SerializedName("yaw") val yaw: Float? = null
) : Serializable
