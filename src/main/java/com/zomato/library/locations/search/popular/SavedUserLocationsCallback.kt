/*
 * Handles the saved-locations response for UserSavedLocationsFetcherImpl.loadUserLocations. A
 * present list is handed to SavedLocationsCallback, and a non-empty one is first written as JSON
 * under CACHED_USER_LOCATIONS, the key that loadUserLocations reads on its next cached load. A
 * missing body or a missing list is routed to onError.
 */
package com.zomato.library.locations.search.popular

import com.library.zomato.commonskit.EditionServices
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.network.retrofit.APICallback
import com.zomato.library.locations.address.v2.models.SavedUserLocationsResponse
import com.zomato.library.locations.search.SavedLocationsCallback
import retrofit2.Call
import retrofit2.Response

/**
 * Callback for [retrofit2.Call] implementation for [com.zomato.library.locations.address.v2.models.SavedUserLocationsResponse].
 * Manages and forwards response/results to [com.zomato.library.locations.search.SavedLocationsCallback]
 */
class SavedUserLocationsCallback(private val fetcher: UserSavedLocationsFetcherImpl,
                                 private val callback: SavedLocationsCallback) :
    APICallback<SavedUserLocationsResponse>() {

    override fun onSuccess(call: Call<SavedUserLocationsResponse>,
                           response: Response<SavedUserLocationsResponse>) {
        val savedLocations = response.body()?.savedUserLocationsList
        // An empty list is still forwarded but is not cached, so any earlier cached list stays in
        // preferences.
        if (savedLocations != null) {
            //Cache locations for re-use later
            if (savedLocations.isNotEmpty()) {
                // This is written with the same Gson3 instance that loadUserLocations uses,
                // together with ZomatoLocationListToken, to read the list back.
                BasePreferencesManager.putString(
                    UserSavedLocationsFetcherImpl.CACHED_USER_LOCATIONS,
                    EditionServices.getGson3().toJson(savedLocations)
                )
            }
            callback.onSuccess(savedLocations)
        } else {
            onError(call, Throwable("Invalid API response"))
        }
    }

    override fun onError(call: Call<SavedUserLocationsResponse>, t: Throwable) {
    }
}
