package com.zomato.android.locationkit.fetcher.gps

import android.location.Location

/** Decides whether a single fix is good enough to end the fetch at once. */
interface LocationValidator {
    fun isAccurate(location: Location?): Boolean
}
