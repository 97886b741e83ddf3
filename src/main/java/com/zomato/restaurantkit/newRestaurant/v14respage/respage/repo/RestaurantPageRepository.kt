/*
 * Loads a restaurant page and reports it to a listener. As a MasterDataCallback it receives the
 * page result in onSuccess. For a NewRestaurant it records resId, metadata and rating in
 * metaDataHolder, tracks a page-loaded event with a numeric status, and signals loading. When the
 * page has a RES_ADS section, it then sends an ads request whose RestaurantAdsCallback reports
 * back through callback.onRestaurantAdsLoaded. Any other payload or a failure goes to
 * callback.onFailure2. Tab visibility is delegated to the TabFilter given at construction.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.respage.repo

import android.os.Bundle
import com.library.zomato.commonskit.EditionServices
import com.zomato.android.locationkit.utils.LocationHelper
import com.zomato.commons.network.utils.NetworkUtils
import com.zomato.restaurantkit.newRestaurant.v14respage.models.RestaurantAds
import com.zomato.restaurantkit.newRestaurant.v14respage.models.RestaurantMetaDataHolder
import com.zomato.restaurantkit.newRestaurant.v14respage.respage.models.NewRestaurant
import com.zomato.restaurantkit.newRestaurant.v14respage.respage.service.RestaurantPageService
import com.zomato.restaurantkit.newRestaurant.v14respage.respage.track.RestaurantPageJEventTracker
import com.zomato.restaurantkit.newRestaurant.v14respage.respage.utils.MasterDataCallback
import com.zomato.restaurantkit.newRestaurant.v14respage.utils.TabFilter
import com.zomato.ui.android.mvvm.repository.Repository

/**
 * Typing Repository with RestaurantAdsListener lets callback receive both the base repository
 * events and loaded ads.
 */
class RestaurantPageRepository(bundle: Bundle, resMenuSharedModel: TabFilter) : Repository<RestaurantPageRepository.RestaurantAdsListener>(
    bundle
), TabFilter, MasterDataCallback {
    /**
     * Filled in by onSuccess with resId, metadata and rating.
     */
    val metaDataHolder: RestaurantMetaDataHolder = RestaurantMetaDataHolder()

    var requestParams: HashMap<String, String>? = null

    private val restaurantService: RestaurantPageService
    /**
     * Stays 0 when the bundle has no res_id entry, and the ads request and tracked event then use
     * 0.
     */
    private var resId = 0
    /**
     * Null until onSuccess receives a NewRestaurant.
     */
    private var restaurant: NewRestaurant? = null

    private val sharedModel: TabFilter = resMenuSharedModel


    interface RestaurantAdsListener : Repository.RepositoryCallback {
        fun onRestaurantAdsLoaded(restaurantAds: RestaurantAds)
    }

    /**
     * Passes every argument unchanged to the shared TabFilter, so both answer tab visibility the
     * same way.
     */
    override fun shouldShowTab(
        otherParams: HashMap<String, String?>?,
        callback: MasterDataCallback?,
        tabType: String
    ): Boolean {
        return sharedModel.shouldShowTab(otherParams, callback, tabType)
    }

    override fun onSuccess(data: Any?) {
        if (data is NewRestaurant) {
            //successful restaurant response
            metaDataHolder.resId = resId
            restaurant = data
            // A missing restaurant, metaData or status becomes the empty string, which maps to "0"
            // below.
            val resStatus = restaurant?.metaData?.status
                ?: ""
            var status = "0"
            // Maps the status text to a tracking code. For example, "TEMP_CLOSED" gives "3", and
            // any unlisted value keeps "0".
            when (resStatus) {
                "ACTIVE" -> status = "1"
                "OPENING_SOON" -> status = "2"
                "TEMP_CLOSED" -> status = "3"
                "CLOSED" -> status = "4"
                "SHELLED" -> status = "5"
            }
            // A resId of 123 is sent as "123", and the last four fields are sent empty.
            RestaurantPageJEventTracker.eventOverviewPageLoaded(
                resId.toString() + "",
                status,
                "",
                "",
                "",
                ""
            )
            metaDataHolder.metaData = restaurant?.metaData
            // Int.MIN_VALUE marks a missing aggregateRating.
            var rating = Int.MIN_VALUE
            val aggregateRating: String? = restaurant?.metaData?.rating?.aggregateRating
            if (aggregateRating != null) {
                // Parses as a Float and then truncates, so "4.3" gives 4 and "3.9" gives 3. A
                // non-numeric string throws NumberFormatException.
                rating = aggregateRating.toFloat().toInt()
            }

            metaDataHolder.rating = rating

            callback.onLoading()

            // fetch ads

            if (restaurant?.findSection("RES_ADS") != null) {
                // Starts from the locale parameters and adds the location's params when both
                // exist. Location keys overwrite locale keys of the same name.
                val map = HashMap<String, String>(NetworkUtils.localeParams)
                LocationHelper.getCurrentLocation()?.let {
                    it.locationParams?.let { params -> map.putAll(params) }
                }
                // Runs asynchronously. A failed call or an empty body leaves the listener
                // uninformed.
                restaurantService.getRestaurantAds(resId, map)
                    .enqueue(RestaurantAdsCallback(this))
            }
        } else {
            // Any other payload, including null, reports this error key.
            callback.onFailure2("orp_response_invalid")
        }
    }

    override fun onFailure(error: Throwable?) {
        // An empty key separates transport failures from the invalid-payload key used in
        // onSuccess.
        callback.onFailure2("")
    }

    init {
        this.callback = callback
        if (bundle != null) {
            // resId changes only when the bundle holds a res_id entry.
            if (bundle["res_id"] != null) {
                resId = bundle.getInt("res_id")
            }
        }
        // Created once per repository and reused for each ads request.
        restaurantService =
            EditionServices.create(RestaurantPageService::class.java)
    }

    companion object
}
