package com.zomato.android.locationkit.utils

import com.zomato.android.locationkit.data.UserAddress
import com.zomato.android.locationkit.data.ZomatoLocation
import java.io.Serializable

/** What the map of the location search opens on: an address being edited or a location. */
open class MapConfig @JvmOverloads constructor(
    val userAddress: UserAddress? = null,
    location: ZomatoLocation? = null,
    val zoomLevel: Float? = null,
    val addAddress: Boolean = false,
) : Serializable {
    val zomatoLocation: ZomatoLocation? = location
}
