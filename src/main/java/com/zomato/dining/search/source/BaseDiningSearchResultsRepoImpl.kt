/*
 * Sends a dining search request and turns the reply into a success or failure on a caller's
 * callback. fetchSearchResults cancels any call still held in currentCall, takes the URL from
 * actionData or defaultAction, builds the post body with buildParams and enqueues the call with a
 * SearchResultsCallback. The callback treats a reply holding only a filter_info_card snippet as an
 * empty search: it records an event and an error metric, then reports failure, while any other
 * non-null body is passed on as success. Errors from cancelled calls are dropped unless their
 * cause is an InterruptedIOException. currentCall is shared by fetchSearchResults and cancel, so
 * each new fetch stops the one before it.
 */
package com.zomato.dining.search.source

import android.os.Build
import com.application.zomato.district.R
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.AppErrorMetric
import com.library.zomato.jumbo2.tables.CustomEventData
import com.zomato.android.zcommons.baseClasses.RequestType
import com.zomato.android.zcommons.search.LocationPostBodyBuilder
import com.zomato.android.zcommons.search.SearchParamsHelper
import com.zomato.commons.helpers.CollectionHelper
import com.zomato.commons.helpers.ErrorCodeHelper
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.BaseGsonParser
import com.zomato.commons.network.NetworkConfigHolder
import com.zomato.commons.network.NetworkInitializer
import com.zomato.commons.network.ResponseCallback
import com.zomato.commons.network.retrofit.APICallback
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.commons.network.utils.AdapterFactoryTypes
import com.zomato.commons.network.utils.NetworkUtils
import com.zomato.dining.search.SearchDataFetcher
import com.zomato.dining.search.network.DiningSearchService
import com.zomato.dining.search.data.DiningSearchAPIResponse
import com.zomato.dining.search.view.DiningSearchV14Activity
import com.zomato.dining.utils.DINING_SCREEN_FAILURE_TYPE
import com.zomato.ui.atomiclib.init.logException
import retrofit2.Call
import retrofit2.Response
import java.io.InterruptedIOException

open class BaseDiningSearchResultsRepoImpl() : SearchDataFetcher {
    /**
     * As a named companion, buildParams can be called without a repository instance.
     */
    companion object RequestParams {
        /**
         * Used as the label of the timeout_handled event in onError.
         */
        const val CALL_TAG: String = "search_results_call"
        /**
         * Fixed keys go in first, then each optional field only when it is non-null, and last the
         * extraParams and the parsed extraParamsJson are merged in that order.
         */
        fun buildParams(searchResultsAPIRequestData: SearchDataFetcher.SearchRequestData): HashMap<String, Any?> {
            val params = HashMap<String, Any?>()
            params.put("location", LocationPostBodyBuilder.buildLocationPostBody())
            params.put("load_more", searchResultsAPIRequestData.loadMore)
            // page_index is sent as a string, while count stays an integer.
            params.put("page_index", searchResultsAPIRequestData.pageIndex.toString())
            params.put("count", 10)
            params.put("is_gold_mode_on", searchResultsAPIRequestData.isGoldModeOn)
            searchResultsAPIRequestData.additionalFilters?.let {
                params["additional_filters"] = it
            }
            searchResultsAPIRequestData.postbackParams?.let {
                params["postback_params"] = it
            }
            searchResultsAPIRequestData.previousSearchParams?.let {
                params["previous_search_params"] = it
            }

            searchResultsAPIRequestData.keyword?.let {
                params["keyword"] = it
            }
            searchResultsAPIRequestData.requestType?.let {
                // Any RequestType outside the four listed cases is sent as "default".
                val requestType = when (it) {
                    RequestType.INITIAL -> "initial"
                    RequestType.LOAD_MORE -> "load_more"
                    RequestType.PULL_TO_REFRESH -> "pull_to_refresh"
                    RequestType.PRE_FETCH -> "prefetch"
                    else -> "default"
                }
                params.put("request_type", requestType)
            }
            // Malformed JSON is logged and treated as empty, so the request is still sent. Gson
            // reads numbers into an untyped map as Double, so {"a":1} gives a -> 1.0.
            var extraParamsMFromJson: Map<String, Any> =
                try {
                    val extraParamsJson = searchResultsAPIRequestData.extraParamsJson
                    if (extraParamsJson != null)
                        BaseGsonParser.getGson(AdapterFactoryTypes.APP, "DiningSdk")
                            .fromJson<Map<String, Any>>(extraParamsJson, MapTypeToken().type)
                    else emptyMap()
                } catch (ex: Exception) {
                    logException(ex)
                    emptyMap()
                }

            // extraParams are merged before the JSON-derived map.
            SearchParamsHelper.addParams(params, searchResultsAPIRequestData.extraParams)
            SearchParamsHelper.addParams(params, extraParamsMFromJson)
            return params
        }
    }

    /**
     * Created once for each repository instance with the "DiningSdk" key and shared by every fetch
     * it makes.
     */
    @JvmField
    val apiService: DiningSearchService =
            RetrofitHelper.createService(
                    DiningSearchService::class.java,
                    "DiningSdk"
            )

    /**
     * Holds the most recently enqueued call and stays null until the first fetch.
     */
    @JvmField
    var currentCall: Call<DiningSearchAPIResponse>? = null

    /**
     * Only the latest call is cancelled. Its onError then returns without notifying the delegate
     * unless the cause is an InterruptedIOException.
     */
    final override fun cancel() {
        currentCall?.cancel()
    }

    final override fun fetchSearchResults(searchResultsAPIRequestData: SearchDataFetcher.SearchRequestData, responseCallback: DiningSearchResponseCallback) {
        // Cancelling the previous call first keeps an older response from reaching the caller
        // after a newer request.
        currentCall?.cancel()
        var url = StringBuilder()
        // A URL from actionData takes priority over the default action's URL.
        url.append(searchResultsAPIRequestData.actionData?.url
                ?: searchResultsAPIRequestData.defaultAction.url)
        val params = buildParams(searchResultsAPIRequestData)
        var urlString = url.toString()
        // If the service returns null, currentCall becomes null, nothing is enqueued and the
        // callback is never invoked.
        currentCall = apiService.fetchSearchResults(urlString, params)?.apply {
            enqueue(SearchResultsCallback(responseCallback, url.toString(), searchResultsAPIRequestData.requestLabel, searchResultsAPIRequestData.trackingData))
        }
    }

    /**
     * url, requestLabel and trackingData are carried only to fill analytics and error metrics.
     */
    class SearchResultsCallback(
        @JvmField val delegate: ResponseCallback<DiningSearchAPIResponse>,
        @JvmField val url: String? = null,
        @JvmField val requestLabel: String? = null,
        @JvmField val trackingData: DiningSearchV14Activity.SearchPageTrackingData? = null
    ) :
        APICallback<DiningSearchAPIResponse>() {
        override fun onSuccess(
            call: Call<DiningSearchAPIResponse>?,
            response: Response<DiningSearchAPIResponse>?
        ) {
            val responseBody = response?.body()
            // Only replies with exactly one result are checked for the empty-search card.
            if (null != responseBody && responseBody.results != null && responseBody.results.size == 1) {
                val item = CollectionHelper.getOrNull(0, responseBody.results)
                val type = item?.layoutData?.snippetType
                // A lone filter info card means the search came back empty
                if ("filter_info_card".equals(type, ignoreCase = true)) {
                    // A missing or empty server message falls back to the no_results string
                    // resource.
                    val errorMessage = responseBody.errorMessage?.text?.takeIf { it.isNotEmpty() }
                        ?: ResourceUtils.getString(R.string.no_results)
                    // The empty-search event carries the request label and URL, or empty strings
                    // when they are null.
                    val eventBuilder = CustomEventData.builder()
                    eventBuilder.eventName = "EMPTY_SEARCH_RESULTS"
                    eventBuilder.label = requestLabel ?: ""
                    eventBuilder.url = url ?: ""
                    Jumbo.trackEvent(eventBuilder.build())
                    val appErrorMetric = AppErrorMetric.Builder()
                    appErrorMetric.userAgent =
                        NetworkConfigHolder.Accessor.getUserAgent("DiningSdk") ?: ""
                    appErrorMetric.appName = NetworkConfigHolder.Accessor.getName("DiningSdk")
                    appErrorMetric.deviceModel =
                        String.format("%s %s", Build.MANUFACTURER, Build.MODEL)
                    appErrorMetric.osVersion = Build.VERSION.SDK_INT.toString()
                    // Requires NetworkInitializer.appContext to be set, because the !! throws when
                    // it is null.
                    appErrorMetric.networkType =
                        NetworkUtils.getMobileNetworkGeneration(NetworkInitializer.appContext!!)
                    appErrorMetric.carrierName = NetworkUtils.getCarrierNameForApp()
                    appErrorMetric.errorMessage = errorMessage
                    appErrorMetric.errorCode = "EMPTY_SEARCH_RESULTS"
                    // The sub-code prefix is "101" when DiningCommunicatorHolder.communicator is
                    // set, otherwise it is empty.
                    val subCodePrefix = if (com.clevertap.android.sdk.login.DiningCommunicatorHolder.communicator != null) "101" else ""
                    val subCode = ErrorCodeHelper.getErrorSubCode(subCodePrefix, "DiningSdk")
                    appErrorMetric.errorSubCode = subCode
                    appErrorMetric.isConnected = NetworkUtils.isConnectedToNetwork()
                    Jumbo.trackErrorMetric(appErrorMetric.build(), url ?: "")
                    // Returning here ensures the delegate gets only this failure and never
                    // onSuccess.
                    return delegate.onFailure(Throwable(errorMessage))
                }
            }
            // Any other non-null body passes as success, including a single result that is not a
            // filter card.
            if (responseBody != null) {
                return delegate.onSuccess(responseBody)
            } else {
                // Here responseBody is null, so the delegate fails with an empty message.
                val errorMessage = responseBody?.errorMessage?.text ?: ""
                delegate.onFailure(Throwable(errorMessage))
            }
        }

        override fun onError(call: Call<DiningSearchAPIResponse>?, throwable: Throwable) {
            // A call cancelled by cancel or by a newer fetch ends here silently, and the delegate
            // hears nothing.
            if (call?.isCanceled == true && throwable.cause !is InterruptedIOException) {
                return
            }

            // A cancelled call whose cause is an InterruptedIOException is tracked as a handled
            // timeout, then falls through to report failure.
            if (call?.isCanceled == true && throwable.cause is InterruptedIOException) {
                val builder = CustomEventData.builder()
                builder.eventName = "timeout_handled"
                builder.label = CALL_TAG
                Jumbo.trackEvent(builder.build())
            }
            if (com.clevertap.android.sdk.login.DiningCommunicatorHolder.communicator != null) {
                val failureType: String = if (trackingData != null) {
                    val screenFailureType = trackingData.screenFailureType ?: DINING_SCREEN_FAILURE_TYPE.HOME_SEARCH_SCREEN_FAILURE
                    screenFailureType.name
                } else {
                    DINING_SCREEN_FAILURE_TYPE.HOME_SEARCH_SCREEN_FAILURE.name
                }

            }
            // Each error that is not dropped reaches the delegate with a null throwable, so the
            // caller gets no cause.
            delegate.onFailure(null)
        }
    }

    /**
     * Returns the same instance held in apiService.
     */
    final override fun getService(): DiningSearchService = apiService
}
