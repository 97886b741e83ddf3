/*
 * Holds a map snippet as sent by the server, parsed by Gson through the @SerializedName keys.
 * Every field is nullable and defaults to null, so a missing key leaves its field null. The outer
 * data holds the map, and the map holds its centre, its zoom and its list of pins. The nested
 * classes implement Serializable.
 */
package com.zomato.ui.lib.organisms.snippets.mapViewSnippet.type3

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/** A map centred on a place at a zoom level, with tappable markers, an icon and a tag under it. */
data class MapSnippetType3Data(
    @Expose @SerializedName("map") val mapData: MapData? = null,
    @Expose @SerializedName("icon") val icon: IconData? = null,
    @Expose @SerializedName("bottom_tag") val bottomTag: TagData? = null,
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null,
) : BaseSnippetData(), UniversalRvData, BackgroundColorHolder {

    /**
     * The latitude and longitude here are the map's centre, separate from each marker's own
     * coordinates. Either may be null when its key is missing, and markers may be null or empty.
     */
    data class MapData(
        @Expose @SerializedName("latitude") val latitude: Double? = null,
        @Expose @SerializedName("longitude") val longitude: Double? = null,
        @Expose @SerializedName("map_config") val mapConfig: MapConfig? = null,
        @Expose @SerializedName("markers") val markers: List<MarkerData>? = null,
    ) : Serializable

    /**
     * The zoom sits in its own object under "map_config", as in {"map_config": {"zoom_level":
     * 15.0}}, which gives zoomLevel 15.0f; without that key, zoomLevel is null.
     */
    data class MapConfig(
        @Expose @SerializedName("zoom_level") val zoomLevel: Float? = null,
    ) : Serializable

    /** A pin on the map; its id links a tap on the pin back to this data. */
    data class MarkerData(
        @Expose @SerializedName("id") val id: String? = null,
        @Expose @SerializedName("latitude") val latitude: Double? = null,
        @Expose @SerializedName("longitude") val longitude: Double? = null,
        @Expose @SerializedName("icon") val icon: ImageData? = null,
        @Expose @SerializedName("click_action") val clickAction: ActionItemData? = null,
    ) : Serializable
}
