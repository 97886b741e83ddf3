/*
 * Orders items by the distance LocationSearchModel.calculateDistance returns from LocationHelper's
 * current coordinates to each address, with the smaller distance first.
 */
package com.zomato.library.locations.search.model

import com.zomato.android.locationkit.data.UserAddress
import com.zomato.android.locationkit.utils.LocationHelper

internal class DistanceComparator<T>(private val viewModel: LocationSearchModel) :
    Comparator<T> {
    override fun compare(lhs: T, rhs: T): Int {
        // Each T must be a UserAddress, and anything else throws ClassCastException here.
        val ltemp = lhs as UserAddress
        val distance1 = viewModel.calculateDistance(
            LocationHelper.getLatitude(),
            LocationHelper.getLongitude(),
            ltemp.latitude,
            ltemp.longitude
        )

        val rtemp = rhs as UserAddress

        val distance2 = viewModel.calculateDistance(
            LocationHelper.getLatitude(),
            LocationHelper.getLongitude(),
            rtemp.latitude,
            rtemp.longitude
        )

        // Both distances are recomputed on every comparison, so a sort calls calculateDistance
        // twice for each compare.
        return compareValues(distance1, distance2)
    }
}
