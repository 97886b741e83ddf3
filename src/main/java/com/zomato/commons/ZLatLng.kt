package com.zomato.commons

import com.google.android.gms.maps.model.LatLng
import java.io.Serializable

/** A map position kept apart from the maps SDK type, so it can be serialized and passed around. */
data class ZLatLng(
    @JvmField val latitude: Double,
    @JvmField val longitude: Double,
) : Serializable {

    constructor(latLng: LatLng) : this(latLng.latitude, latLng.longitude)

    fun toLatLng(): LatLng = LatLng(latitude, longitude)
}
