package com.zomato.android.locationkit.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.uitracking.TrackingData
import java.io.Serializable

/** Server tracking payloads for the location map's actions (current-location tap, search tap). */
data class TrackingConfig(
    @Expose @SerializedName("map_current_location_tracking_data")
    val mapCurrentLocationTrackingData: List<TrackingData>? = null,
    @Expose @SerializedName("map_search_tracking_data")
    val mapSearchTrackingData: List<TrackingData>? = null,
) : Serializable
