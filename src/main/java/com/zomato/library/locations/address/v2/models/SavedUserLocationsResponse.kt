/*
 * Holds the saved locations that Gson fills from the "locations" key; the list stays null when the
 * key is absent.
 */
package com.zomato.library.locations.address.v2.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.android.locationkit.data.ZomatoLocation
import java.io.Serializable

class SavedUserLocationsResponse : Serializable {
    @Expose
    @SerializedName(value = "locations")
    var savedUserLocationsList: List<ZomatoLocation>? = null
}
