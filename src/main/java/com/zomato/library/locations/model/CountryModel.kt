/*
 * Gson model wrapping location suggestions; Serializable for Java serialization.
 */
package com.zomato.library.locations.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.android.locationkit.data.ZomatoLocation
import java.io.Serializable

class CountryModel : Serializable {

    /**
     * Filled from the JSON key "data"; stays null when that key is absent.
     */
    @Expose
    @SerializedName("data")
    var locationSuggestions: ArrayList<ZomatoLocation>? = null
}
