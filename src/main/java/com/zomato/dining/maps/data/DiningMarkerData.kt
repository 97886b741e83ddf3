/*
 * Holds one map marker as Gson reads it from JSON: its coordinates, rotation, identifier, type,
 * display details and the action to run when it is tapped.
 */
package com.zomato.dining.maps.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.ClickActionProvider
import java.io.Serializable

/**
 * Every property is nullable and defaults to null, so any key missing from the JSON stays null.
 * The JSON key "info" fills markerInfo, and clickAction is the value this class supplies to
 * ClickActionProvider.
 */
data class DiningMarkerData(

        @SerializedName("longitude")
        @Expose
        var longitude: Double? = null,

        @SerializedName("latitude")
        @Expose
        var latitude: Double? = null,

        @SerializedName("rotation")
        @Expose
        var rotation: Double? = null,

        @SerializedName("identifier")
        @Expose
        var identifier: String? = null,

        @SerializedName("type")
        @Expose
        var type: String? = null,

        @SerializedName("info")
        @Expose
        var markerInfo: MarkerInfoData? = null,

        @SerializedName("click_action")
        @Expose
        override val clickAction: ActionItemData? = null
) : Serializable, ClickActionProvider
