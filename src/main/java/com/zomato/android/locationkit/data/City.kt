/*
 * Holds a location's city id, name and unit setting as read from JSON.
 */
package com.zomato.android.locationkit.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The city a location belongs to. */
data class City(
    @Expose @SerializedName("id") var id: Int = 0,
    @Expose @SerializedName("name") var name: String? = null,
    @Expose @SerializedName("is_metric") var isMetric: Boolean? = null,
) : Serializable {

    /**
     * Only an explicit false gives miles, while null or true keep metric units.
     */
    fun useMiles(): Boolean = isMetric == false
}
