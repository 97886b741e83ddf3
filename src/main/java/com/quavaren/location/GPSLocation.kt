package com.quavaren.location

/** A latitude/longitude pair as LocationHelper.getLocation resolves it. */
data class GPSLocation(
    val latitude: Double,
    val longitude: Double,
)
