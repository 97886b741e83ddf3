package com.zomato.dining.dining360.data

import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A point in a 360° view (where it sits, by pitch and yaw) that leads to another result: tapping it
 * opens [relation]'s panorama, looking where the relation says.
 */
data class HotspotData(
    @field:Expose @field:SerializedName("id") val id: String? = null,
    @field:Expose @field:SerializedName("pitch") val pitch: Float? = null,
    @field:Expose @field:SerializedName("yaw") val yaw: Float? = null,
    @field:Expose @field:SerializedName("relation") val relation: Relation? = null
    // Carries the tracking lists, so a hotspot's impression can be tracked when it is shown.
) : BaseTrackingData(), Serializable {

    /** The result a hotspot leads to and the direction to face there. */
    data class Relation(
        @field:Expose @field:SerializedName("id") val id: String? = null,
        @field:Expose @field:SerializedName("pitch") val pitch: Float? = null,
        @field:Expose @field:SerializedName("yaw") val yaw: Float? = null
    ) : Serializable
}
