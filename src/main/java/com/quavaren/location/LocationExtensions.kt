/*
 * Top-level helpers: the current Wi-Fi SSID through SsidHelper, and an Android Location turned
 * into a GPSLocation.
 */
package com.quavaren.location

import android.location.Location

fun getCurrentSsid(): String? = SsidHelper.getCurrentSsid()

fun Location.toUserLocation(): GPSLocation = GPSLocation(latitude, longitude)
