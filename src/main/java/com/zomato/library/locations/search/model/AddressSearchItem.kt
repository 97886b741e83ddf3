package com.zomato.library.locations.search.model

import com.zomato.android.locationkit.data.ZomatoLocation

/**
 * One row of location search results: a saved address or a suggested location. Saved addresses
 * carry their subtitle with the searched keywords styled; suggestions carry none.
 */
data class AddressSearchItem(
    val location: ZomatoLocation,
    val highlightedSubtitle: CharSequence? = null
)
