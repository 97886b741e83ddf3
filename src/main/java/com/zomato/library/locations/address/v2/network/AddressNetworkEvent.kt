package com.zomato.library.locations.address.v2.network

import com.zomato.android.locationkit.data.LocationFromLatLngResponse

/**
 * The outcome of a location lookup. On success [locationResponse] is set and the code and message
 * are empty; on failure the response is null and [errorCode] is the HTTP code (null for transport
 * errors).
 */
data class AddressNetworkEvent(
    val locationResponse: LocationFromLatLngResponse?,
    val success: Boolean,
    val errorCode: String?,
    val errorMessage: String?
)
