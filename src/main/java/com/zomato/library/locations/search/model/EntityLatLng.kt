/*
 * Gson-mapped entity status and coordinates. The coordinates start at 0.0 when the JSON omits
 * them, but they are typed nullable.
 */
package com.zomato.library.locations.search.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class EntityLatLng : Serializable {
    @Expose
    @SerializedName("status")
    var status: String? = null

    @Expose
    @SerializedName("entity_latitude")
    var entityLatitude: Double? = 0.0

    @Expose
    @SerializedName("entity_longitude")
    var entityLongitude: Double? = 0.0
}
