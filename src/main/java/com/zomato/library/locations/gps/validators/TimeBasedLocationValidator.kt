/*
 * Picks the newest sample by descending time, with no age or accuracy check; an empty list gives
 * null.
 */
package com.zomato.library.locations.gps.validators

import android.location.Location
import com.zomato.android.locationkit.fetcher.gps.LocationStrategy

class TimeBasedLocationValidator : LocationStrategy {
    override fun getAcceptableLocation(locations: ArrayList<Location>): Location? {
        return locations
            .sortedByDescending { it.time }
            .firstOrNull()
    }
}
