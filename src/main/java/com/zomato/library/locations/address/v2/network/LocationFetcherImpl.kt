/*
 * Implements the fetcher on a Retrofit service built through EditionServices, and each request's
 * outcome comes back through a dedicated callback class. The coordinate lookup builds one map from
 * its arguments plus device state read from LocationHelper. It then cancels whatever lookup this
 * instance still has in flight and keeps the new call in currentCall, so cancellation stops a
 * superseded lookup from reporting failures. Its nested callback logs attempt, success and failure
 * events. It hands every outcome, failures included, to the caller's onSuccess inside an
 * AddressNetworkEvent whose flag tells which it is.
 */
package com.zomato.library.locations.address.v2.network

import com.library.zomato.commonskit.EditionServices
import com.zomato.android.locationkit.data.LocationFromLatLngResponse
import com.zomato.android.locationkit.data.ZomatoLocation
import com.zomato.android.locationkit.utils.LocationHelper
import com.zomato.commons.ZLatLng
import com.zomato.commons.network.ResponseCallback
import com.zomato.commons.network.retrofit.APICallback
import com.zomato.commons.network.utils.NetworkUtils
import com.zomato.library.locations.address.v2.repo.PredictedAddressListener
import com.zomato.library.locations.address.v2.repo.SavedLocationCallback
import com.zomato.library.locations.tracking.LocationTrackerImpl
import retrofit2.Call
import retrofit2.Response

class LocationFetcherImpl : LocationFetcher {

    /**
     * Event names for the attempt, success and failure logs sent through LocationTrackerImpl.
     */
    companion object {
        private const val LOCATION_ATTEMPT_TRACK = "location_fetcher_call"
        private const val LOCATION_SUCCESS_TRACK = "location_fetcher_response"
        private const val LOCATION_FAILURE_TRACK = "location_fetcher_response_failure"
    }

    @JvmField
    val api = EditionServices.createService(AddressNetworkService::class.java)
    /**
     * Holds the latest coordinate lookup so the next one can cancel it; only
     * fetchLocationFromLatLng writes it.
     */
    @JvmField
    var currentCall: Call<LocationFromLatLngResponse>? = null

    override fun fetchLocationById(
        resId: Int,
        callback: PredictedAddressListener
    ) {
        // Unlike the coordinate lookup, this call is neither stored nor cancelled, so overlapping
        // id lookups can all report back.
        val queryMap = NetworkUtils.getVersionMap()
        api.fetchLocationById(queryMap, resId).enqueue(PredictedAddressCallback(callback))
    }

    override fun fetchLocationFromLatLng(
        latLng: ZLatLng,
        resId: Int,
        isManualAutoDetect: Boolean,
        forceAutoDetect: Boolean,
        horizontalAccuracy: Float,
        timeStamp: Long?,
        shouldCheckForAddress: Boolean,
        addressId: Int,
        isAddressFlow: Boolean,
        forceEntityTitle: String?,
        forceEntitySubtitle: String?,
        forceEntityName: String?,
        locationType: String?,
        entityType: String?,
        source: String?,
        isMapMoved: Boolean?,
        postParams: String?,
        postBody: String?,
        pageType: String?,
        templatedAddress: String?,
        initialMapPinLatitude: Double?,
        initialMapPinLongitude: Double?,
        action: String?,
        isNuLocationScreen: Boolean?,
        addressModel: Map<String, Any?>?,
        additionalParams: String?,
        callback: ResponseCallback<AddressNetworkEvent>
    ) {
        // Read once so that device_lat and device_lon are both filled or both sent as null when no
        // device location is ready.
        val isLocationFetched = LocationHelper.isLocationReady()

        // Only one lookup is kept in flight; a newer request replaces the previous one.
        currentCall?.cancel()

        LocationTrackerImpl.trackingEventHelper.logEvent(
            LOCATION_ATTEMPT_TRACK,
            latLng.latitude.toString(),
            latLng.longitude.toString()
        )

        // Keys whose argument is null are still put, with a null value; only address_model and
        // post_body_params below are left out. For example, a null forceEntityName gives
        // "force_entity_name" mapped to null, while a null postBody adds no key.
        val mapResult = HashMap<String, Any?>()
        mapResult["lat"] = latLng.latitude
        mapResult["lon"] = latLng.longitude
        mapResult["device_lat"] = if (isLocationFetched) LocationHelper.instance.location.latitude else null
        mapResult["device_lon"] = if (isLocationFetched) LocationHelper.instance.location.longitude else null
        mapResult["res_id"] = resId
        mapResult["is_manual_auto_detect"] = isManualAutoDetect
        mapResult["force_auto_detect"] = forceAutoDetect
        mapResult["horizontal_accuracy"] = horizontalAccuracy
        // The timestamp is sent as a double: 42 becomes 42.0, and null stays null.
        mapResult["timestamp"] = timeStamp?.toDouble()
        mapResult["should_check_for_address"] = shouldCheckForAddress
        mapResult["address_id"] = addressId
        mapResult["force_entity_name"] = forceEntityName
        mapResult["is_address_flow"] = isAddressFlow
        mapResult["location_type"] = locationType
        mapResult["entity_type"] = entityType
        mapResult["source"] = source
        mapResult["is_map_moved"] = isMapMoved
        mapResult["page_type"] = pageType
        mapResult["postback_params"] = postParams
        mapResult["force_entity_title"] = forceEntityTitle
        mapResult["force_entity_subtitle"] = forceEntitySubtitle
        // The permission and provider flags are read at call time, so each request carries the
        // device state of that moment.
        mapResult["is_precise_location_denied"] = !LocationHelper.hasFinePermission
        mapResult["templated_address"] = templatedAddress
        mapResult["initial_map_pin_latitude"] = initialMapPinLatitude
        mapResult["initial_map_pin_longitude"] = initialMapPinLongitude
        mapResult["action"] = action
        mapResult["is_gps_permission_denied"] = !LocationHelper.hasLocationPermission()
        mapResult["is_device_location_permission_denied"] = !LocationHelper.isGpsProviderEnabled
        mapResult["is_nu_address_screen"] = isNuLocationScreen
        mapResult["additional_params"] = additionalParams

        addressModel?.let {
            mapResult["address_model"] = it
        }

        postBody?.let {
            mapResult["post_body_params"] = it
        }

        val queryMap = NetworkUtils.getVersionMap()
        // Stored before enqueue so that the next call to this method cancels this request.
        currentCall = api.fetchLocationFromLatLng(mapResult, queryMap)
        currentCall?.enqueue(LocationFetcherCallback(callback))
    }

    override fun saveLocation(
        latLng: ZLatLng,
        zomatoLocation: ZomatoLocation,
        locationId: String,
        tag: String?,
        alias: String,
        callback: SavedLocationCallback
    ) {
        // entityId is sent as text, so an id of 5 goes as "5"; tag may be null while alias may
        // not.
        api.saveLocation(
            latLng.latitude.toString(),
            latLng.longitude.toString(),
            zomatoLocation.entityId.toString(),
            zomatoLocation.entityType,
            zomatoLocation.entityName,
            alias,
            locationId,
            tag,
            zomatoLocation.locationParams
        ).enqueue(SaveLocationCallback(callback))
    }

    /**
     * Turns the coordinate lookup's outcome into a single AddressNetworkEvent for the caller and
     * logs tracking events on the way.
     */
    class LocationFetcherCallback(
        private val callback: ResponseCallback<AddressNetworkEvent>
    ) : APICallback<LocationFromLatLngResponse>() {

        override fun onSuccess(
            call: Call<LocationFromLatLngResponse>,
            response: Response<LocationFromLatLngResponse>
        ) {
            val body = response.body()
            if (body != null) {
                // The location fields are stringified after a safe call, so a body without a
                // location logs the text "null" for each value.
                LocationTrackerImpl.trackingEventHelper.logResponse(
                    LOCATION_SUCCESS_TRACK,
                    body.location?.latitude.toString(),
                    body.location?.longitude.toString(),
                    body.location?.addressId.toString()
                )
                callback.onSuccess(AddressNetworkEvent(body, true, "", ""))
            } else if (!call.isCanceled) {
                // A null body on a cancelled call is dropped silently; otherwise it becomes a
                // failure carrying the HTTP status message.
                notifyFailure(response, response.raw().message)
            }
        }

        override fun onError(
            call: Call<LocationFromLatLngResponse>,
            t: Throwable
        ) {
            // This event is logged before the cancel check, so cancelled calls are tracked too.
            LocationTrackerImpl.trackingEventHelper.logEvent(LOCATION_FAILURE_TRACK)
            if (!call.isCanceled) {
                notifyFailure(null, t.message)
            }
        }

        /**
         * Failures also go through callback.onSuccess, with a null body and a false flag, so
         * consumers must check the flag. The code comes from the raw HTTP status: a 500 reply with
         * no body yields "500". From onError the response is null, so the code is null.
         */
        fun notifyFailure(response: Response<LocationFromLatLngResponse>?, message: String?) {
            LocationTrackerImpl.trackingEventHelper.logEvent(LOCATION_FAILURE_TRACK)
            callback.onSuccess(
                AddressNetworkEvent(
                    null,
                    false,
                    response?.raw()?.code?.toString(),
                    message
                )
            )
        }
    }
}
