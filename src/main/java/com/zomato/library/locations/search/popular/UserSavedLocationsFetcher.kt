package com.zomato.library.locations.search.popular

import com.zomato.commons.network.ResponseCallback
import com.zomato.commons.network.models.Response
import com.zomato.library.locations.search.SavedLocationsCallback
import com.zomato.library.locations.search.SearchLocationsFetcher.SearchResponseCallback

/** Loads the user's saved locations for the location search. */
interface UserSavedLocationsFetcher {
    fun fetchLocationsByVersion(version: Int, responseCallback: SearchResponseCallback)

    /** useCache allows the last saved list to answer before the network does. */
    fun loadUserLocations(callback: SavedLocationsCallback, useCache: Boolean)

    /** Removes a saved location; the server's answer (its status) goes to [callback]. */
    fun deleteSavedLocation(locationId: Int, callback: ResponseCallback<Response>)
}
