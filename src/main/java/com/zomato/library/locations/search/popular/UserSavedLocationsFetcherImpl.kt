/*
 * Fetches, deletes and loads a user's saved locations through one AddressNetworkService, which is
 * created when the instance is built. fetchLocationsByVersion and deleteSavedLocation each enqueue
 * a single request and pass the body or the error on to the caller's callback. loadUserLocations
 * can answer twice: first from the JSON list cached in preferences, if asked to and if that list
 * is non-empty, then from the network. The network answer goes through SavedUserLocationsCallback,
 * which rewrites the same cache key. Every request carries NetworkUtils.getVersionMap().
 */
package com.zomato.library.locations.search.popular

import com.zomato.android.locationkit.data.ZomatoLocation
import com.zomato.android.locationkit.utils.LocationHelper
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.network.ResponseCallback
import com.zomato.commons.network.models.Response
import com.zomato.commons.network.retrofit.APICallback
import com.zomato.commons.network.utils.NetworkUtils
import com.zomato.library.locations.address.v2.network.AddressNetworkService
import com.zomato.library.locations.search.SavedLocationsCallback
import com.zomato.library.locations.search.SearchLocationsFetcher.SearchResponseCallback
import com.library.zomato.commonskit.EditionServices
import retrofit2.Call

/**
 * Implementation for [UserSavedLocationsFetcher]
 */
class UserSavedLocationsFetcherImpl : UserSavedLocationsFetcher {

    private val savedLocationsApi: AddressNetworkService =
        EditionServices.createService(AddressNetworkService::class.java)

    override fun fetchLocationsByVersion(
        version: Int,
        responseCallback: SearchResponseCallback
    ) {
        // PopularLocationsCallback handles the response and turns a missing body into onFailure.
        savedLocationsApi
            .getLocationsByVersion(NetworkUtils.getVersionMap(), version)
            .enqueue(PopularLocationsCallback(responseCallback))
    }

    override fun deleteSavedLocation(locationId: Int, callback: ResponseCallback<Response>) {
        savedLocationsApi
            .deleteSavedLocation(NetworkUtils.getVersionMap(), locationId)
            .enqueue(object : APICallback<Response>() {
                override fun onSuccess(call: Call<Response>, response: retrofit2.Response<Response>) {
                    // The caller reads the status; a missing body counts as a failure.
                    val body = response.body()
                    if (body != null) callback.onSuccess(body) else onError(call, Throwable("Empty response"))
                }

                override fun onError(call: Call<Response>, t: Throwable) {
                    callback.onFailure(t)
                }
            })
    }

    override fun loadUserLocations(callback: SavedLocationsCallback, useCache: Boolean) {
        // Readiness is checked once up front, so the latitude, longitude and radius below are
        // either all set or all null.
        val isLocationAvailable = LocationHelper.isLocationReady()

        //State 1 -> Show cached locations if any
        if (useCache) {
            //Show cached locations
            val cachedLocationData: String? =
                BasePreferencesManager.getString(CACHED_USER_LOCATIONS, null)
            val cachedZomatoLocations: List<ZomatoLocation>? =
                if (cachedLocationData != null) {
                    try {
                        EditionServices.getGson3().fromJson<List<ZomatoLocation>>(
                            cachedLocationData,
                            ZomatoLocationListToken().getType()
                        )
                    } catch (e: Exception) {
                        // A malformed stored string is treated like no cache: null here leads to
                        // the key being removed below.
                        null
                    }
                } else null
            // For example, a stored "[]" parses to an empty list, the else branch removes the key,
            // and the caller only gets the network result.
            val sortedCachedZomatoLocations: List<ZomatoLocation>? =
                if (cachedZomatoLocations != null && cachedZomatoLocations.isNotEmpty()) {
                    //Clear text
                    for (item in cachedZomatoLocations) {
                        // Gson builds fresh objects on each parse, so blanking distanceText here
                        // does not alter the stored JSON.
                        item.distanceText = ""
                    }
                    //Sort cached locations
                    cachedZomatoLocations.sortedWith(LocationDistanceComparator(this))
                } else {
                    //Clear any invalid cached data
                    BasePreferencesManager.remove(CACHED_USER_LOCATIONS)
                    null
                }

            // Cached results reach the caller before the network request is enqueued, and the
            // network step below runs whether or not anything was emitted here.
            if (sortedCachedZomatoLocations != null && sortedCachedZomatoLocations.isNotEmpty()) {
                callback.onSuccess(sortedCachedZomatoLocations)
            }
        }

        //State 2 -> Get saved locations from API
        val latitude: Double? =
            if (isLocationAvailable) LocationHelper.instance.locationManager.latitude
            else null
        val longitude: Double? =
            if (isLocationAvailable) LocationHelper.instance.locationManager.longitude
            else null
        val radius: Int? =
            if (isLocationAvailable) LocationHelper.instance.radius.toInt()
            else null
        // When location is not ready, the request goes out with null coordinates and a null
        // radius.
        savedLocationsApi
            .getSavedLocations(latitude, longitude, radius, NetworkUtils.getVersionMap())
            .enqueue(SavedUserLocationsCallback(this, callback))
    }

    internal companion object {
        /**
         * This key is shared with SavedUserLocationsCallback, which writes it; this class reads it
         * and removes it when it holds nothing usable.
         */
        const val CACHED_USER_LOCATIONS = "CACHED_USER_LOCATIONS"
    }
}
