/*
 * Declares the network operations that resolve a location: by a resId, by coordinates, or by
 * saving a point with a tag and alias. No method returns data; each one reports through the
 * listener or callback passed last. The coordinate lookup gives most of its parameters defaults
 * here. Kotlin forbids an override from redeclaring those defaults, so implementations list the
 * parameters bare. Callers may omit all but the position, resId, detection flags, accuracy,
 * timestamp, address-check flag, source and callback.
 */
package com.zomato.library.locations.address.v2.network

import com.zomato.android.locationkit.data.ZomatoLocation
import com.zomato.commons.ZLatLng
import com.zomato.commons.network.ResponseCallback
import com.zomato.library.locations.address.v2.repo.PredictedAddressListener
import com.zomato.library.locations.address.v2.repo.SavedLocationCallback

interface LocationFetcher {

    fun fetchLocationById(
        resId: Int,
        callback: PredictedAddressListener
    )

    fun fetchLocationFromLatLng(
        latLng: ZLatLng,
        resId: Int,
        isManualAutoDetect: Boolean,
        forceAutoDetect: Boolean,
        horizontalAccuracy: Float,
        timeStamp: Long?,
        shouldCheckForAddress: Boolean,
        addressId: Int = 0,
        isAddressFlow: Boolean = false,
        forceEntityTitle: String? = null,
        forceEntitySubtitle: String? = null,
        forceEntityName: String? = null,
        locationType: String? = null,
        entityType: String? = null,
        source: String?,
        isMapMoved: Boolean? = null,
        postParams: String? = null,
        postBody: String? = null,
        pageType: String? = null,
        templatedAddress: String? = null,
        initialMapPinLatitude: Double? = null,
        initialMapPinLongitude: Double? = null,
        action: String? = null,
        isNuLocationScreen: Boolean? = false,
        addressModel: Map<String, Any?>? = null,
        additionalParams: String? = null,
        callback: ResponseCallback<AddressNetworkEvent>
    )

    fun saveLocation(
        latLng: ZLatLng,
        zomatoLocation: ZomatoLocation,
        locationId: String,
        tag: String?,
        alias: String,
        callback: SavedLocationCallback
    )
}
