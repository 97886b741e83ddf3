package com.zomato.library.locations.address.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A point picked on the map for the address form. */
data class Location(
    @Expose @SerializedName("lat") val lat: Double? = null,
    @Expose @SerializedName("lng") val lng: Double? = null
) : Serializable
