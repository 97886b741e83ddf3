package com.zomato.android.locationkit.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import java.io.Serializable

/** A point of interest inside a location (a gate, a tower) the user can pick. */
data class POIData(
    @Expose @SerializedName("id") var id: String? = null,
    @Expose @SerializedName("name") var name: String? = null,
    @Expose @SerializedName("heuristics") var heuristics: String? = null,
    @Expose @SerializedName("latitude") var latitude: Double? = null,
    @Expose @SerializedName("longitude") var longitude: Double? = null,
    @Expose @SerializedName("entity_title") var entityTitle: String? = null,
    @Expose @SerializedName("entity_subtitle") var enititySubtitle: String? = null,
    @Expose @SerializedName("icon") var icon: IconData? = null,
    @Expose @SerializedName("distance_text") var distanceText: String? = null,
    @Expose @SerializedName("polygon") var polygon: List<Point>? = null,
    @Expose @SerializedName("is_selected") var isSelected: Boolean? = null,
    @Expose @SerializedName("is_expanded") var isExpanded: Boolean? = null,
    @Expose @SerializedName("is_hidden") var isHidden: Boolean? = null,
    @Expose @SerializedName("poi_status") var poiStatus: String? = null,
) : Serializable {

    /** A corner of the POI's outline; the map skips corners missing a coordinate. */
    data class Point(
        @Expose @SerializedName("latitude") var latitude: Double? = null,
        @Expose @SerializedName("longitude") var longitude: Double? = null,
    ) : Serializable
}
