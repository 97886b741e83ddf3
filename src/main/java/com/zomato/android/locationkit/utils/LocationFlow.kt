package com.zomato.android.locationkit.utils

/** How the current location was chosen: from search or from the user's own location. */
enum class LocationFlow {
    LOCATION_FLOW_SEARCH,
    LOCATION_FLOW_USER_LOCATION,
}
