package com.zomato.android.zcommons.search

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The user's location as search and filter requests send it: the settled entity, place, point and POI. */
data class LocationPostBody(
    @Expose @SerializedName("location_type") val locationType: String = "",
    @Expose @SerializedName("location_id") val locationId: String = "",
    @Expose @SerializedName("place_type") val placeType: String = "",
    @Expose @SerializedName("place_id") val placeId: String = "",
    @Expose @SerializedName("place_name") val placeName: String = "",
    @Expose @SerializedName("cell_id") val placeCellId: String = "",
    @Expose @SerializedName("latitude") val latitude: String = "",
    @Expose @SerializedName("longitude") val longitude: String = "",
    @Expose @SerializedName("poi_id") val poiId: String = "",
    @Expose @SerializedName("poi_name") val poiName: String = "",
    @Expose @SerializedName("poi_status") val poiStatus: String = "",
) : Serializable
