/*
 * Posts non-empty saved locations from the fetcher into the repo's saved list. An empty result or
 * a failure leaves the previous value unchanged.
 */
package com.zomato.library.locations.search

import com.zomato.android.locationkit.data.ZomatoLocation
import com.zomato.commons.network.ResponseCallback

class SavedLocationsCallback(private val repo : ConsumerLocationSearchRepo) : ResponseCallback<List<ZomatoLocation>> {
    override fun onSuccess(response: List<ZomatoLocation>) {
        val list = response.takeIf { it.isNotEmpty() }

        list?.let {
            repo.getSavedLocations().postValue(it)
        }
    }

    override fun onFailure(throwable: Throwable?) {
    }
}
