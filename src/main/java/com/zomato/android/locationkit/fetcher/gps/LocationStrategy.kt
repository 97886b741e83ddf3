package com.zomato.android.locationkit.fetcher.gps

import android.location.Location

/** Picks the location to deliver from the fixes collected during one fetch; null when none will do. */
interface LocationStrategy {
    fun getAcceptableLocation(locations: ArrayList<Location>): Location?

    fun locate(locations: ArrayList<Location>): Location? = getAcceptableLocation(locations)
}
