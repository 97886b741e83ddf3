package com.zomato.android.locationkit.fetcher.gps

import android.location.Location

/** A strategy that picks the nearest (most precise) fix among those collected. */
interface LocationPicker : LocationStrategy {
    fun pickNearest(locations: ArrayList<Location>): Location?

    override fun getAcceptableLocation(locations: ArrayList<Location>): Location? = pickNearest(locations)
}
