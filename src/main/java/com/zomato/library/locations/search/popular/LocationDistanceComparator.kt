package com.zomato.library.locations.search.popular

import android.location.Location
import com.zomato.android.locationkit.data.ZomatoLocation
import com.zomato.android.locationkit.utils.LocationHelper

/**
 * Orders saved locations by how far each is from the device's last known position, nearest
 * first; the fetcher uses it to show cached locations before fresh ones arrive.
 */
class LocationDistanceComparator(
    private val fetcher: UserSavedLocationsFetcherImpl
) : Comparator<ZomatoLocation> {

    override fun compare(lhs: ZomatoLocation, rhs: ZomatoLocation): Int =
        distanceTo(lhs).compareTo(distanceTo(rhs))

    private fun distanceTo(location: ZomatoLocation): Float {
        val result = FloatArray(1)
        Location.distanceBetween(
            LocationHelper.getLatitude(), LocationHelper.getLongitude(),
            location.entityLatitude, location.entityLongitude, result
        )
        return result[0]
    }
}
