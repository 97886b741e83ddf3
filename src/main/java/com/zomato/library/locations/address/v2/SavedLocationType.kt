package com.zomato.library.locations.address.v2

/** Whether a replaced saved entry was a user address or a plain saved location. */
enum class SavedLocationType {
    TYPE_ADDRESS,
    TYPE_LOCATION
}
