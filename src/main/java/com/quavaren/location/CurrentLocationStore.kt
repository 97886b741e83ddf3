package com.quavaren.location

/** The last location the snapping fetch resolved in this process; null until one is found. */
object CurrentLocationStore {
    @Volatile
    var userLocation: GPSLocation? = null
}
