/*
 * Loads the new-user location page data with one fetchLocationFromLatLng call on LocationFetcher,
 * made from the IO dispatcher. The caller stays suspended until PageDataCallback resumes it with a
 * GetPageDataResponse. Most arguments come straight from the PageDataRequest. The flags are fixed:
 * no manual or forced auto-detect, map not moved, address check on, and isNuLocationScreen set to
 * true.
 */
package com.zomato.library.locations.newuser.repo.newuserlocation

import com.zomato.android.locationkit.utils.LocationHelper
import com.zomato.library.locations.address.v2.network.LocationFetcher
import com.zomato.library.locations.newuser.repo.newuserlocation.models.GetPageDataResponse
import com.zomato.library.locations.newuser.repo.newuserlocation.models.PageDataRequest
import java.util.Locale
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 *
 * @param locationFetcher Fetch location details by a set of lat/lng
 */
class NewUserLocationRepoImpl(
    private val locationFetcher: LocationFetcher,
) : NewUserLocationRepo {
    /**
     * suspendCoroutine hands its continuation to PageDataCallback, which resumes it once from
     * whichever success or failure callback arrives. The source is lowercased with the device's
     * default locale, so "Home" becomes "home".
     */
    override suspend fun getPageData(data: PageDataRequest): GetPageDataResponse =
        withContext(Dispatchers.IO) {
            suspendCoroutine { continuation ->
                locationFetcher.fetchLocationFromLatLng(
                    latLng = data.latLng,
                    resId = data.placeId,
                    isManualAutoDetect = false,
                    forceAutoDetect = false,
                    horizontalAccuracy = if (LocationHelper.isLocationReady()) {
                        // The helper's accuracy is read only when LocationHelper reports that
                        // location is ready; otherwise -1f is sent.
                        LocationHelper.instance.accuracy
                    } else {
                        -1f
                    },
                    timeStamp = null,
                    shouldCheckForAddress = true,
                    addressId = data.addressId,
                    forceEntityTitle = data.forceEntityTitle,
                    forceEntitySubtitle = data.forceEntitySubtitle,
                    forceEntityName = data.forceEntityName,
                    locationType = data.locationType,
                    entityType = data.entityType,
                    source = data.source.lowercase(Locale.getDefault()),
                    isMapMoved = false,
                    postParams = data.extraParams,
                    // The device's own position goes along as the initial pin.
                    initialMapPinLatitude = data.currentLatLng?.latitude,
                    initialMapPinLongitude = data.currentLatLng?.longitude,
                    isNuLocationScreen = true,
                    callback = PageDataCallback(continuation),
                )
            }
        }

    companion object
}
