package com.zomato.library.locations.search.nearby

import com.zomato.library.locations.search.NearbyLocationsCallback

/** Finds locations near the device for the location search. */
interface NearbyLocationsFetcher {
    fun fetchNearbyLocations(callback: NearbyLocationsCallback)
}
