/*
 * Picks the location with the smallest reported accuracy radius, or returns null when the list is
 * empty.
 */
package com.zomato.library.locations.address.v2.views

import android.location.Location
import com.zomato.android.locationkit.fetcher.gps.LocationPicker

class NearestLocationPicker : LocationPicker {
    override fun pickNearest(locations: ArrayList<Location>): Location? {
        return locations.sortedBy { it.accuracy }.takeIf { it.isNotEmpty() }?.firstOrNull()
    }
}
