package com.zomato.library.locations.address.v2.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.android.locationkit.data.ZomatoLocation
import java.io.Serializable

/**
 * The location the server predicts for a restaurant or saved address.
 */
data class PredictedAddressResponse(
    @Expose @SerializedName("location") val location: ZomatoLocation? = null
) : Serializable
