package com.zomato.android.locationkit.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/** The reverse-geocoding answer for a map position: the location there and what the page shows for it. */
data class LocationFromLatLngResponse(
    @Expose @SerializedName("status") val status: String? = null,
    @Expose @SerializedName("message") val message: String? = null,
    @Expose @SerializedName("location") val location: ZomatoLocation? = null,
    @Expose @SerializedName("pin_message_data") val pinMessageData: MessageData? = null,
    @Expose @SerializedName("footer_data") val footerData: MessageData? = null,
    @Expose @SerializedName("ui_data") val uiData: UiData? = null,
    @Expose @SerializedName("title") val title: String? = null,
    @Expose @SerializedName("subtitle") val subtitle: String? = null,
    @Expose @SerializedName("address_form_header") val addressFormHeader: TextData? = null,
) : Serializable {

    /** The page parts that come with the location. */
    data class UiData(
        @Expose @SerializedName("location_data") val locationData: LocationData? = null,
    ) : Serializable
}
