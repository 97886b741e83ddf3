package com.zomato.library.locations.address.v2.views

import com.zomato.android.locationkit.data.ZomatoLocation
import com.zomato.commons.ZLatLng

// Who moved the map camera last; the move listener reports only the user's moves as a new pick.
const val CAMERA_SOURCE_DEFAULT = 0
const val CAMERA_SOURCE_USER = 1
const val CAMERA_SOURCE_PROGRAMMATIC = 2

/** The location's coordinates as the map page keeps them, or null when it has none. */
val ZomatoLocation.zlatlng: ZLatLng?
    get() = latLng?.let { ZLatLng(it) }
