/*
 * Builds the request body for a stories page and turns the API reply into a Resource. Caller
 * metadata, fields parsed from a JSON string and the current coordinates are merged into one map.
 * The URL comes from the action data or a fixed path, and the request is posted on the IO
 * dispatcher. A reply counts as success only when its status is "success" and it carries story
 * details. Every other outcome becomes an error Resource holding the server message or a fixed
 * fallback string.
 */
package com.zomato.android.zcommons.zStories

import android.text.TextUtils
import com.application.zomato.district.R
import com.zomato.android.locationkit.utils.LocationHelper
import com.zomato.android.zcommons.init.CommonsKitRegistry
import com.zomato.android.zcommons.search.LatLongPostBody
import com.zomato.android.zcommons.utils.ZCommonsUtils
import com.zomato.android.zcommons.zStories.data.ZStoriesResponseData
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.BaseGsonParser
import com.zomato.commons.network.Resource
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ZStoriesNetworkCommunicator(val commonsKitTag: String) {
    companion object {}

    /**
     * Created on first use, with the Retrofit setup registered under commonsKitTag. Each instance
     * builds its own.
     */
    private val _apiService by lazy {
        RetrofitHelper.createService(
            ZStoriesApi::class.java,
            CommonsKitRegistry.getTag(commonsKitTag)
        )
    }

    suspend fun fetchLockdownApiService(
        metaDataJson: String?,
        metaDataMap: Map<String, Any>?,
        apiCallActionData: ApiCallActionData?
    ): Resource<ZStoriesResponseData> {
        val finalMetaData = HashMap<String, Any?>()

        val metaDataFromString = BaseGsonParser.fromJson(
            LinkedHashMap<String, Any>().javaClass,
            metaDataJson,
            CommonsKitRegistry.getTag(commonsKitTag)
        ) as Map<String, Any>?

        metaDataMap?.takeIf { map -> map.isNotEmpty() }
            ?.let { nonEmptyMap -> finalMetaData.putAll(nonEmptyMap) }

        // This map is merged after metaDataMap, so on a duplicate key the value from the JSON
        // string wins. For example, if both supply "page", the JSON one is sent.
        metaDataFromString?.takeIf { map -> map.isNotEmpty() }
            ?.let { nonEmptyMap ->
                finalMetaData.apply {
                    putAll(nonEmptyMap)
                }
            }

        // Always add the user's location coordinates, preferring the user defined ones
        val latitude = LocationHelper.getCurrentLocation()?.userDefinedLatitude
            ?: LocationHelper.getCurrentLocation()?.entityLatitude
        val longitude = LocationHelper.getCurrentLocation()?.userDefinedLongitude
            ?: LocationHelper.getCurrentLocation()?.entityLongitude
        // Set last, so any "coordinates" key from either source is overwritten. Latitude and
        // longitude are each null when neither location field has a value.
        finalMetaData.put("coordinates", LatLongPostBody(latitude, longitude))
        val endpoint = apiCallActionData?.url
        // With no action URL, the fixed BADGE_PAGE_DETAILS_PATH is used as is. Otherwise the
        // endpoint is appended to the server prefix returned for this tag.
        val fullUrl = if (endpoint == null) {
            ZStoriesApi.BADGE_PAGE_DETAILS_PATH
        } else {
            ZCommonsUtils.addServerUrlIfNeeded(commonsKitTag) + endpoint
        }

        // Any Exception thrown during the call becomes the fallback error rather than propagating
        // to the caller.
        return withContext(Dispatchers.IO) {
            try {
                val page = _apiService.fetchPageDetails(fullUrl, finalMetaData)

                if (page != null) {
                    // A status other than "success", or a missing storyDetailsResponse, sends the
                    // reply to the error branch.
                    val storyDetailsResponse = page.takeIf { it.status == "success" }?.storyDetailsResponse
                    if (storyDetailsResponse != null) {
                        Resource.success(storyDetailsResponse)
                    } else {
                        // The server's message is preferred when it is non-empty. Otherwise the
                        // no-data string is used.
                        val defaultErrorMessage = ResourceUtils.getString(R.string.story_no_data_available)
                        Resource.error(
                            if (!TextUtils.isEmpty(page.message)) page.message else defaultErrorMessage
                        )
                    }
                } else {
                    Resource.error(ResourceUtils.getString(R.string.story_no_data_available))
                }
            } catch (e: Exception) {
                Resource.error(ResourceUtils.getString(R.string.story_no_data_available))
            }
        }
    }
}
