package com.zomato.android.locationkit.utils

/** How the current location was chosen: from search or from the user's own location. */
enum class LocationFlow {
    LOCATION_FLOW_SEARCH,
    LOCATION_FLOW_USER_LOCATION;

    /** The flow's name as the address APIs take it. */
    val locationFlow: String get() = name
}
