/*
 * Builds the suspend block that posts a tab's form data with a version map to the master-data
 * service and wraps the reply in a Resource. Success and error both carry the selected tab id.
 */
package com.zomato.reviewsFeed.review.display.network

import com.zomato.android.locationkit.data.ZomatoLocation
import com.zomato.android.locationkit.utils.LocationHelper
import com.zomato.commons.logging.AppLogger
import com.zomato.commons.network.Resource
import com.zomato.commons.network.utils.NetworkUtils
import com.zomato.restaurantkit.newRestaurant.RestaurantUtils
import com.zomato.restaurantkit.newRestaurant.v14respage.respage.models.MasterResApiResponseData
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import okhttp3.FormBody

// Fetches the master data for a tab; any failure yields an error resource that still carries the selected tab id.
internal fun fetchMasterDataBlock(
    postBodyParams: Map<String, String>,
    selectedTabId: String,
    postbackParams: String?,
    resId: Int
): suspend CoroutineScope.() -> Resource<MasterResApiResponseData> = {
    try {
        val builder: FormBody.Builder = RestaurantUtils.getFormBodyBuilder(postBodyParams)
        // The tab id is sent with every request; postback params are sent only when given.
        builder.add("tabId", selectedTabId)
        if (postbackParams != null) {
            builder.add("master_postback_params", postbackParams)
        }
        val versionMap: HashMap<String, String> = NetworkUtils.getVersionMap()
        val location: ZomatoLocation? = LocationHelper.getCurrentLocation()
        if (location != null) {
            // Location params are merged only when a location is known, overwriting version
            // entries with the same keys.
            location.locationParams?.let { versionMap.putAll(it) }
        }
        // Set last, so this flag wins over any same-named key from the location params.
        versionMap["is_gps_permission_given"] = LocationHelper.hasLocationPermission().toString()
        val data: MasterResApiResponseData? =
            ReviewDataFetcherImpl.service.fetchMasterData(resId, versionMap, builder.build())
        // A null reply is treated like a failure.
        if (data != null) {
            data.setSelectedTabId(selectedTabId)
            Resource.success(data)
        } else {
            Resource.error(data = MasterResApiResponseData(selectedTabId))
        }
    } catch (e: Exception) {
        // Cancellation is not logged, but it still ends in the error resource rather than being
        // rethrown.
        if (e !is CancellationException) {
            AppLogger.logException(e)
        }
        Resource.error(data = MasterResApiResponseData(selectedTabId))
    }
}
