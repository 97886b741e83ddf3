package com.zomato.android.locationkit.fetcher.communicators

import android.location.Location

/**
 * Generic contract that needs to be implemented for communicating with all location consumers

*/
interface LocationObserver {
    /**
     * The error text may be null, so observers must handle a missing message.
     */
    fun onLocationError(error: String?)
    fun onLocationChanged(location: Location)
}
