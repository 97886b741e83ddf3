package com.zomato.library.locations.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.android.locationkit.data.UserAddress
import com.zomato.android.locationkit.data.ZomatoLocation
import java.io.Serializable

/**
 * Makes the given place the app's location: the location when sent, else the one built from the
 * saved address.
 */
data class UpdateLocationClickActionData(
    @Expose @SerializedName("location") val zomatoLocation: ZomatoLocation? = null,
    @Expose @SerializedName("address") val address: UserAddress? = null
) : Serializable
