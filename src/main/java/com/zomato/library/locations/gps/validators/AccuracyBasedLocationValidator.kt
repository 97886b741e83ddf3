/*
 * Picks the most precise recent fix: samples failing isRecent are dropped and reported, the rest
 * are sorted by ascending accuracy and the first is taken, or null if none remain.
 */
package com.zomato.library.locations.gps.validators

import android.location.Location
import com.zomato.android.locationkit.fetcher.gps.LocationStrategy

class AccuracyBasedLocationValidator : LocationStrategy {
    override fun getAcceptableLocation(locations: ArrayList<Location>): Location? {
        return locations
            .filter {
                ZomatoGPSLocationValidator.isRecent(it.time)
            }
            .sortedBy { it.accuracy }
            .firstOrNull()
    }
}
