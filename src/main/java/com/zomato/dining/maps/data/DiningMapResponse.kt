package com.zomato.dining.maps.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/** The dining map page: the markers in the requested area and the header above the map. */
data class DiningMapResponse(
    @Expose @SerializedName("status") val status: String? = null,
    @Expose @SerializedName("header") val header: DiningMapHeaderData? = null,
    @Expose @SerializedName("markers") val markers: List<DiningMarkerData>? = null
) : BaseTrackingData(), Serializable
