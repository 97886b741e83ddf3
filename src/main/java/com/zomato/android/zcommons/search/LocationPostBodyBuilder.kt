/*
 * Builds a location request body from the state that LocationHelper currently holds, with each
 * field supplied as a string. Place and current-location fields use the empty string when the
 * place, the current location or the value itself is missing. Each call reads the helper again, so
 * the result reflects the location at the moment of the call.
 */
package com.zomato.android.zcommons.search

import com.zomato.android.locationkit.utils.LocationHelper

object LocationPostBodyBuilder {
    @JvmStatic
    fun buildLocationPostBody() : LocationPostBody {
        return LocationPostBody(
            locationType = LocationHelper.getLocationType(),
            locationId = LocationHelper.getLocationId().toString(),
            placeType = LocationHelper.getPlace()?.placeType  ?: "",
            placeId = LocationHelper.getPlace()?.placeId ?: "",
            placeName = LocationHelper.getPlace()?.placeName ?: "",
            placeCellId = LocationHelper.getPlace()?.placeCellId ?: "",
            latitude = LocationHelper.getLatitude().toString(),
            longitude = LocationHelper.getLongitude().toString(),
            poiId = LocationHelper.getLocationStore().locationData.getCurrentLocation()?.poiId ?: "",
            poiName = LocationHelper.getLocationStore().locationData.getCurrentLocation()?.pois?.firstOrNull { it.isSelected == true }?.name ?: "",
            // Falls back to the status of the selected POI when the location has none
            poiStatus = LocationHelper.getLocationStore().locationData.getCurrentLocation()?.poiStatus ?:
            LocationHelper.getLocationStore().locationData.getCurrentLocation()?.pois?.firstOrNull { it.isSelected == true }?.poiStatus ?:
            ""
        )
    }
}
