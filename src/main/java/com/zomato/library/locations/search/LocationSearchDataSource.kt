/*
 * Exposes the saved, nearby and recent location lists as live data for the search screen, plus
 * deletion of a saved location, on top of LocationSearchView.
 */
package com.zomato.library.locations.search

import androidx.lifecycle.MutableLiveData
import com.zomato.android.locationkit.data.ZomatoLocation
import com.zomato.library.locations.search.model.LocationSearchView

interface LocationSearchDataSource : LocationSearchView {

    fun getSavedLocations(): MutableLiveData<List<ZomatoLocation?>>

    fun getNearbyLocations(): MutableLiveData<List<ZomatoLocation?>>

    fun getRecentLocations(): MutableLiveData<List<ZomatoLocation?>>

    /**
     * Removes the saved location with the given id
     */
    fun removeSavedLocation(locationId: Int)
}
