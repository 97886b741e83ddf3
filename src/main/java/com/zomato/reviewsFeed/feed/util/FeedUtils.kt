package com.zomato.reviewsFeed.feed.util

import com.zomato.android.locationkit.utils.LocationHelper

/** Request parameters of the feed pages. */
object FeedUtils {

    /**
     * Where the user is: location params when a location is known, and whether GPS permission was
     * given. The common app parameters are added by the network layer, not here.
     */
    @JvmStatic
    fun getRequestParams(): HashMap<String, String> {
        val params = HashMap<String, String>()
        LocationHelper.getCurrentLocation()?.locationParams?.let { params.putAll(it) }
        params["is_gps_permission_given"] = LocationHelper.hasLocationPermission().toString()
        return params
    }

    /** The query of a user's review list carries the same parameters as the feed. */
    @JvmStatic
    fun getQueryParams(): HashMap<String, String> = getRequestParams()
}
