/*
 * Accepts a location only when its accuracy is within the configured threshold. A missing, zero or
 * negative threshold, a null location or a non-positive accuracy all reject.
 */
package com.zomato.library.locations.address.v2.views

import android.location.Location
import com.zomato.android.locationkit.data.ZomatoLocation
import com.zomato.android.locationkit.fetcher.gps.LocationFilter

class SnappingLocationFilter(val snappingConfig : ZomatoLocation.SnappingConfig): LocationFilter {
    override fun isAccurate(location: Location?): Boolean {
        // toInt truncates, so a threshold of 20.9 rejects an accuracy of 20.5.
        return snappingConfig.accuracy?.toInt()?.let {
            if (it > 0 && location != null && location.accuracy > 0f) it else null
        }?.let {
            location!!.accuracy <= it
        } ?: false
    }
}
