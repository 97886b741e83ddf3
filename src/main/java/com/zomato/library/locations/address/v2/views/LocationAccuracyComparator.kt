/*
 * Orders locations by their reported accuracy radius, ascending, so the most precise fix sorts
 * first.
 */
package com.zomato.library.locations.address.v2.views

import android.location.Location

class LocationAccuracyComparator : Comparator<Location> {
    override fun compare(first: Location, second: Location) =
        compareValues(first.accuracy, second.accuracy)
}
