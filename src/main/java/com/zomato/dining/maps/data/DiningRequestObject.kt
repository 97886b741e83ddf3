/*
 * Carries the zoom level, polygon pins and current coordinates for one map request.
 */
package com.zomato.dining.maps.data

import java.io.Serializable

data class DiningRequestObject(
        val zoomLevel: Float,
        val polygonPins: List<LatLongMap>,
        val currentLat: Double,
        val currentLong: Double
) : Serializable
