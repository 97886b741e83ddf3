package com.library.zomato.jumbo2.tables

/** The location an event was tracked at: the place the user picked and the device's own fix. */
class LocationInfo(
    val userDefinedLatitude: Double,
    val userDefinedLongitude: Double,
    val currentLatitude: Double,
    val currentLongitude: Double
)
