/*
 * Holds a map payload that Gson reads. Each marker has nullable coordinates plus an optional tag
 * and icon, and each aerial path joins two LocationPoints under an optional title. Every field may
 * be null, and the marker list may hold null entries.
 */
package com.zomato.ui.lib.data.map

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * What a map view shows: pins at the given points and straight "aerial" paths between two
 * points.
 */
data class MapData(
    @Expose @SerializedName("markers") val markerList: List<MarkerData?>? = null,
    @Expose @SerializedName("aerial_paths") val aerialPaths: List<AerialPathData>? = null,
) : Serializable {

    /**
     * One pin. Latitude and longitude are separately nullable, so a reader has to check both
     * before placing it.
     */
    data class MarkerData(
        @Expose @SerializedName("latitude") val latitude: Double? = null,
        @Expose @SerializedName("longitude") val longitude: Double? = null,
        @Expose @SerializedName("tag") val tag: TagData? = null,
        @Expose @SerializedName("marker_icon") val markerIcon: MarkerIconData? = null,
    ) : Serializable

    data class LocationPoint(
        @Expose @SerializedName("latitude") val latitude: Double? = null,
        @Expose @SerializedName("longitude") val longitude: Double? = null,
    ) : Serializable

    /**
     * Source and destination use the LocationPoint type; the title is the path's label.
     */
    data class AerialPathData(
        @Expose @SerializedName("title") val title: TextData? = null,
        @Expose @SerializedName("source") val source: LocationPoint? = null,
        @Expose @SerializedName("destination") val destination: LocationPoint? = null,
    ) : Serializable
}
