/*
 * Place holds the server's place for a location: its id, type, cell, name, coordinates, a
 * serviceability flag and extra params. Every field is nullable, so a key missing from the JSON
 * leaves that field null.
 */
package com.zomato.android.locationkit.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The place a location resolves to on the server: its id, type and map cell. */
data class Place(
    @Expose @SerializedName("place_id") var placeId: String? = null,
    @Expose @SerializedName("place_type") var placeType: String? = null,
    @Expose @SerializedName("cell_id") var placeCellId: String? = null,
    @Expose @SerializedName("place_name") var placeName: String? = null,
    @Expose @SerializedName("latitude") var latitude: Double? = null,
    @Expose @SerializedName("longitude") var longitude: Double? = null,
    @Expose @SerializedName("is_o2_serviceable") var o2Serviceable: Boolean? = null,
    @Expose @SerializedName("place_params") var placeParams: HashMap<String, String>? = null,
) : Serializable {

    /**
     * A missing flag counts as not serviceable: null and false both give false, and only true
     * gives true.
     */
    val isO2Serviceablity: Boolean
        get() = o2Serviceable == true
}
