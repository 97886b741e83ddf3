package com.zomato.library.locations.address.v2.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.android.locationkit.data.ZomatoLocation
import java.io.Serializable

/**
 * Answer to saving a location; a save counts only when status is "success" and a location comes
 * back.
 */
data class SaveLocationResponse(
    @Expose @SerializedName("status") val status: String? = null,
    @Expose @SerializedName("message") val message: String? = null,
    @Expose @SerializedName("location") val location: ZomatoLocation? = null
) : Serializable
