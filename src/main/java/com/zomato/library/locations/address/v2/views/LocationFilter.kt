package com.zomato.library.locations.address.v2.views

import android.location.Location

/**
 * Decides whether a location fix is accurate enough to use.
 */
interface LocationFilter {
    fun isAccurate(location: Location?): Boolean
}
