package com.zomato.library.locations.search.api

import com.zomato.android.locationkit.data.ZomatoLocation
import com.zomato.android.locationkit.utils.SearchType
import com.zomato.library.locations.search.model.LocationSearchModel.LocationFromLatLngListener
import com.zomato.library.locations.search.model.LocationSearchModel.LocationSearchListener
import retrofit2.Call

/**
 * The location search's server calls: results for a typed query, and the place for a point on
 * the map. A new call of either kind replaces the pending one.
 */
interface LocationSearchResultsFetcher {
    fun fetchLocationFromLatLng(
        requestCode: Int?,
        zomatoLocation: ZomatoLocation,
        forceReverseGeocode: Boolean?,
        forcePlacePicker: String?,
        callback: LocationFromLatLngListener,
    )

    fun fetchSearchResults(
        query: String,
        entityType: Int?,
        userId: Int?,
        searchStatus: SearchType,
        page: String?,
        showIncentiveZones: Boolean?,
        shouldAddGigZone: Boolean?,
        filters: String?,
        callback: LocationSearchListener,
    ): Call<LocationSearchResultsResponse>?
}
