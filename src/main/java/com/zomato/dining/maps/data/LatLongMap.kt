package com.zomato.dining.maps.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** One corner of the visible map area, sent with the map request. */
data class LatLongMap(
    @Expose @SerializedName("lat") val latitude: Double? = null,
    @Expose @SerializedName("long") val longitude: Double? = null
) : Serializable
