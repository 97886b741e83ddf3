/*
 * Models a JSON payload for a map-based location view: map data, a GPS message, header, pin and
 * current-location info, three buttons, a bottom container and a footer. Every field is nullable
 * and stays null when its key is missing. Only mapData and gpsMessageData can be reassigned from
 * outside; the others have private setters and are filled by Gson.
 */
package com.zomato.android.locationkit.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.data.map.MapData

import java.io.Serializable

class LocationData : Serializable {
    @SerializedName("map_data")
    @Expose
    var mapData: MapData? = null

    /**
     * The property name differs from the JSON key bottom_container; the annotation, not the name,
     * decides the mapping.
     */
    @SerializedName("bottom_container")
    @Expose
    var bottomPromptContainer: BottomPromptContainer? = null
        private set

    @SerializedName("gps_message_data")
    @Expose
    var gpsMessageData: MessageData? = null

    @SerializedName("header_info")
    @Expose
    var headerInfo: HeaderInfo? = null
        private set

    @SerializedName("pin_location_info")
    @Expose
    var pinLocationInfoUI: PinLocationInfo? = null
        private set

    @SerializedName("current_location_info")
    @Expose
    var currentLocationInfo: CurrentLocationInfo? = null
        private set

    @SerializedName("confirm_button")
    @Expose
    var confirmButton: ButtonData? = null
        private set

    @SerializedName("secondary_button")
    @Expose
    var secondaryButton: ButtonData? = null
        private set

    @SerializedName("map_location_button")
    @Expose
    var mapLocationButton: ButtonData? = null
        private set

    @SerializedName("location_map_footer")
    @Expose
    var locationMapFooter: LocationMapFooter? = null
        private set
}
