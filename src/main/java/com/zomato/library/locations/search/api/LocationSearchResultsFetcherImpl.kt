/*
 * Sends two kinds of location requests through one Retrofit service: resolving a chosen
 * ZomatoLocation into a full location, and searching locations by a text query. Each method reads
 * the device's current location from LocationHelper and fills the coordinate and city fields only
 * when isLocationReady() is true; otherwise those fields are null, or -1 for the city. The
 * instance keeps the latest call of each kind and cancels it before issuing the next one.
 * Responses reach the listener through callback wrappers.
 */
package com.zomato.library.locations.search.api

import com.zomato.android.locationkit.data.LocationFromLatLngResponse
import com.zomato.android.locationkit.data.ZomatoLocation
import com.zomato.android.locationkit.utils.LocationHelper
import com.zomato.android.locationkit.utils.SearchType
import com.zomato.commons.network.utils.NetworkUtils
import com.zomato.library.locations.search.model.LocationSearchModel.LocationFromLatLngListener
import com.zomato.library.locations.search.model.LocationSearchModel.LocationSearchListener
import com.library.zomato.commonskit.EditionServices
import retrofit2.Call

class LocationSearchResultsFetcherImpl : LocationSearchResultsFetcher {

    /**
     * Created once per fetcher instance and shared by both request methods.
     */
    private val apiService = EditionServices.createService(LocationSearchApi::class.java)

    /**
     * Latest call of each kind, kept only so the next request of the same kind can cancel it
     * first.
     */
    private var searchCall: Call<LocationSearchResultsResponse>? = null
    private var locationCall: Call<LocationFromLatLngResponse>? = null

    override fun fetchLocationFromLatLng(
        requestCode: Int?,
        zomatoLocation: ZomatoLocation,
        forceReverseGeocode: Boolean?,
        forcePlacePicker: String?,
        callback: LocationFromLatLngListener,
    ) {
        // Read once and reused for lat, long and cityId, so all three come from the same readiness
        // check.
        val locationInstruction = LocationHelper.isLocationReady()
        locationCall?.cancel()
        val params = zomatoLocation.locationParams
        val locationType = zomatoLocation.locationType
        // takeIf on the fetcher itself returns the fetcher when the location is ready and null
        // otherwise, so run reads locationData only when ready. For example, a location that is
        // not ready gives lat = null and, below, cityId = -1.
        val lat =
            takeIf { locationInstruction }
                ?.run { LocationHelper.instance.locationData.latitude }

        val long =
            takeIf { locationInstruction }
                ?.run { LocationHelper.instance.locationData.longitude }

        val cityId =
            takeIf { locationInstruction }
                ?.run { LocationHelper.instance.getCityId() } ?: -1
        val entityTitle: String? = zomatoLocation.entityTitle
        val entitySubtitle: String? = zomatoLocation.entitySubtitle
        val localeParams = NetworkUtils.getVersionMap()
        locationCall =
            apiService.getLocationFromLatLng(
                requestCode,
                params,
                forceReverseGeocode,
                locationType,
                forcePlacePicker,
                lat,
                long,
                cityId,
                entityTitle,
                entitySubtitle,
                localeParams
            )
        // The call runs asynchronously, and its outcome reaches the listener through
        // LocationFromLatLngCallback.
        locationCall?.enqueue(LocationFromLatLngCallback(callback))
    }

    override fun fetchSearchResults(
        query: String,
        entityType: Int?,
        userId: Int?,
        searchStatus: SearchType,
        page: String?,
        showIncentiveZones: Boolean?,
        shouldAddGigZone: Boolean?,
        filters: String?,
        callback: LocationSearchListener,
    ): Call<LocationSearchResultsResponse>? {
        val locationInstruction = LocationHelper.isLocationReady()

        searchCall?.cancel()
        // Checks readiness again instead of reusing locationInstruction, and falls back to -1 when
        // the location is not ready.
        val cityId = if (LocationHelper.isLocationReady()) LocationHelper.instance.getCityId() else -1
        // An entity type of 0 is sent as null; for example, 0 becomes null, 7 stays 7, and null
        // stays null.
        val validEntityType = entityType?.let { if (it == 0) null else it }
        val addressId =
            LocationHelper.getCurrentLocation()?.addressId
        val searchStatusLabel: String = searchStatus.locationSearchType
        // These come from getLatitude and getLongitude whatever the readiness, while lat and long
        // below are null unless the location is ready; both pairs go into the request.
        val latitude = LocationHelper.getLatitude()
        val longitude = LocationHelper.getLongitude()
        val lat =
            takeIf { locationInstruction }
                ?.run { LocationHelper.instance.locationData.latitude }
        val long =
            takeIf { locationInstruction }
                ?.run { LocationHelper.instance.locationData.longitude }
        // The location kit keeps no country for the user's location, so none is sent and the
        // server places the query by city and coordinates.
        val countryId: Int? = null
        val countryName: String? = null
        // Falls back to 0.0 when LocationHelper holds no ZomatoLocation or that location has no
        // user-defined value.
        val userDefinedLatitude =
            LocationHelper.instance.locationData.getZomatoLocation()?.userDefinedLatitude ?: 0.0
        val userDefinedLongitude =
            LocationHelper.instance.locationData.getZomatoLocation()?.userDefinedLongitude ?: 0.0
        val localeParams = NetworkUtils.getVersionMap()
        searchCall = apiService.getSearchResults(
            query,
            validEntityType,
            userId,
            addressId,
            searchStatusLabel,
            latitude,
            longitude,
            lat,
            long,
            showIncentiveZones,
            countryId,
            countryName,
            page,
            shouldAddGigZone,
            userDefinedLatitude,
            userDefinedLongitude,
            filters,
            cityId,
            cityId,
            localeParams
        )
        searchCall?.enqueue(LocationSearchCallback(callback))
        // Returned so the caller can hold or cancel the same call that this instance tracks.
        return searchCall
    }
}
