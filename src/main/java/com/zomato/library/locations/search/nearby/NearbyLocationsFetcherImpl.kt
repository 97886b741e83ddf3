/*
 * Turns the points of interest held by LocationHelper's current location into a list of
 * ZomatoLocation entries and reports them to a callback. fetchNearbyLocations starts a
 * NearbyLocationsTask on the shared thread-pool executor, so several fetches can run at once.
 * doInBackground does the mapping off the main thread, and onPostExecute delivers the result on
 * the main thread. An empty list is reported as a failure, whether there was no location, no POIs
 * or zero POIs.
 */
package com.zomato.library.locations.search.nearby

import android.os.AsyncTask
import com.zomato.android.locationkit.data.ZomatoLocation
import com.zomato.android.locationkit.utils.LocationHelper
import com.zomato.commons.helpers.CollectionHelper
import com.zomato.commons.network.ResponseCallback
import com.zomato.library.locations.search.NearbyLocationsCallback
import java.util.Collections

class NearbyLocationsFetcherImpl : NearbyLocationsFetcher {
    override fun fetchNearbyLocations(callback: NearbyLocationsCallback) {
        NearbyLocationsTask(callback).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
    }

    class NearbyLocationsTask(private val callback: ResponseCallback<List<ZomatoLocation>>) :
        AsyncTask<Void, Void, List<ZomatoLocation>>() {

        override fun doInBackground(vararg params: Void): List<ZomatoLocation> {
            // The location is read once per task, and every mapped entry copies this snapshot's
            // city, place, address template and whole POI list.
            val currentLocation = LocationHelper.instance.locationManager.location
            val pois = currentLocation?.pois
            if (currentLocation != null && pois != null) {
                val locationList = ArrayList<ZomatoLocation>()
                for (poiData in pois) {
                    val zomatoLocation = ZomatoLocation()
                    zomatoLocation.poiId = poiData.id
                    zomatoLocation.displayTitle = CollectionHelper.getNonNullString(poiData.name)
                    zomatoLocation.displaySubtitle = CollectionHelper.getNonNullString(poiData.heuristics)
                    zomatoLocation.entityName = CollectionHelper.getNonNullString(poiData.name)
                    // Missing coordinates become 0.0, so a POI without a latitude or longitude is
                    // still listed.
                    zomatoLocation.entityLatitude = poiData.latitude?: 0.0
                    zomatoLocation.entityLongitude = poiData.longitude?: 0.0
                    zomatoLocation.pois = currentLocation.pois
                    zomatoLocation.addressTemplate = currentLocation.addressTemplate
                    zomatoLocation.orderLocation = 1
                    zomatoLocation.place = currentLocation.place
                    zomatoLocation.city = currentLocation.city
                    zomatoLocation.icon = poiData.icon
                    zomatoLocation.distanceText = poiData.distanceText
                    zomatoLocation.entityTitle = poiData.entityTitle
                    zomatoLocation.entitySubtitle = poiData.enititySubtitle
                    locationList.add(zomatoLocation)
                }
                return locationList
            }
            return Collections.emptyList()
        }

        override fun onPostExecute(result: List<ZomatoLocation>) {
            // The empty case has no error object, so onFailure gets null, and a location with zero
            // POIs ends up here the same as no location at all.
            if (result.isNotEmpty()) {
                callback.onSuccess(result)
            } else {
                callback.onFailure(null)
            }
        }
    }
}
