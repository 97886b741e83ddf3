package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData

/**
 * Payload of an "open_map" action: the place to get directions to, and optionally where they
 * start from.
 */
data class MapActionData(
    @Expose @SerializedName("latitude") val latitude: Double? = null,
    @Expose @SerializedName("longitude") val longitude: Double? = null,
    @Expose @SerializedName("source_latitude") val sourceLatitude: Double? = null,
    @Expose @SerializedName("source_longitude") val sourceLongitude: Double? = null,
) : ActionData
