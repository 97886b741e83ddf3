package com.zomato.reviewsFeed.feed.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.application.zomato.district.R
import com.zomato.android.zcommons.baseClasses.RequestType
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import com.zomato.reviewsFeed.feed.data.curator.FeedDataCurator
import com.zomato.reviewsFeed.feed.data.network.FeedAPIResponse
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

/**
 * ViewModel to feed data to Reviews screen
 */
open class BaseApiViewModel(
    private val feedDataCurator: FeedDataCurator,
    private val networkCoroutineContext: CoroutineDispatcher
) : ViewModel() {

    companion object {
        private const val EMPTY_DATE_RESPONSE_CODE = "2"
        private const val SUCCESS_RESPONSE_CODE = "0"
    }

    // Live data to update whether any new content is available in current feed
    val newContentLiveData = MutableLiveData<Boolean>()
    /**
     * Posted only on NORMAL loads when the response carries an action item.
     */
    val actionItemLiveData = MutableLiveData<ActionItemData>()

    // LiveData will be used for getting success and failure response
    val resultLiveData = MutableLiveData<Resource<List<UniversalRvData>>>()
    /**
     * Read-only view of resultLiveData for observers.
     */
    val feedLiveData: LiveData<Resource<List<UniversalRvData>>>
        get() = resultLiveData

    /**
     * Will be used to get next page data
     */
    var pageNumber: Int = 0

    internal var hasMore: Boolean = false
    private var hasNewContent: Boolean = false

    // Will be provided from outside depending upon the operation we are doing
    var requestType: RequestType = RequestType.NORMAL

    // Buffer for feed items
    private var itemBuffer = ArrayList<UniversalRvData>()

    /**
     * Fetch data for first page
     */
    fun fetchData(request: suspend () -> Resource<FeedAPIResponse>) {
        // Resetting to NORMAL here lets the new-content and action-item checks run for this load.
        requestType = RequestType.NORMAL
        makeApiCall(request)
    }

    /**
     * Pull to refresh data
     */
    fun refreshData(request: suspend () -> Resource<FeedAPIResponse>) {
        // Refresh restarts from page 0 and clears hasMore before the call, so the request lambda
        // reads the reset pageNumber.
        requestType = RequestType.PULL_TO_REFRESH
        pageNumber = 0
        hasMore = false
        makeApiCall(request)
    }

    /**
     * Message shown when there is no data to display
     */
    open fun getEmptyDataMessage(): String = ResourceUtils.getString(R.string.nothing_here_yet)

    /**
     * initiates an API call using the parameters passed
     *
     * @param request the suspend fun that will call the network to fetch data
     * It will be executed in background thread
     *
     * and response will be posted on main thread
     */
    fun makeApiCall(request: suspend () -> Resource<FeedAPIResponse>) {

        // The whole block runs on the injected dispatcher, so every update uses postValue rather
        // than setValue to reach observers on the main thread.
        viewModelScope.launch(networkCoroutineContext) {
            // Loading is posted before the request runs, so observers see it even if the response
            // arrives quickly.
            resultLiveData.postValue(Resource.loading())

            // Fetching data from server
            val response = request()

            // Checking for the type of response
            when (response.status) {
                Resource.Status.SUCCESS -> {
                    val feedData = response.data

                    // Checking whether new content is available
                    if (requestType == RequestType.NORMAL) {
                        // Only first-page loads check for new content; once set, hasNewContent
                        // stays true for later curation, since refreshData does not clear it.
                        feedData?.let {
                            if (feedData.isNewContentAvailable()) {
                                hasNewContent = true
                                newContentLiveData.postValue(true)
                            }
                        }
                    }

                    // If action item is being returned, use that to update UI
                    if (requestType == RequestType.NORMAL)
                        feedData?.actionItem()?.let { actionItem ->
                            actionItemLiveData.postValue(actionItem)
                        }


                    // If response code was empty, notify UI
                    when (feedData?.responseCode) {
                        // Code "2" means the server had nothing to return and is shown through the
                        // empty-data message, not a generic error.
                        EMPTY_DATE_RESPONSE_CODE -> resultLiveData.postValue(Resource.error(getEmptyDataMessage()))

                        SUCCESS_RESPONSE_CODE -> {
                            // A null hasMore or nextPage keeps the previous value rather than
                            // resetting it, so a partial response never rewinds paging.
                            hasMore = feedData?.hasMore ?: hasMore
                            // Page to be fetched next
                            pageNumber = feedData?.nextPage ?: pageNumber

                            // Curating data and adding dividers to the list
                            val curatedData = feedDataCurator.curate(
                                    feedData?.items,
                                    hasMore,
                                    hasNewContent
                            )

                            // An empty curated list on load-more means the end of the feed, so
                            // paging stops and the existing list stays; on a first load or refresh
                            // it is shown as the empty-data error instead.
                            if (curatedData.isNotEmpty()) {
                                resultLiveData.postValue(Resource.success(curatedData))
                            } else {
                                if (requestType == RequestType.LOAD_MORE) {
                                    hasMore = false
                                    resultLiveData.postValue(Resource.success(curatedData))
                                } else {
                                    resultLiveData.postValue(Resource.error(getEmptyDataMessage()))
                                }
                            }
                        }

                        else -> resultLiveData.postValue(Resource.error())
                    }
                }
                // Network errors carry the response message and leave pageNumber and hasMore as
                // they were, so the same page can be retried.
                Resource.Status.ERROR -> resultLiveData.postValue(Resource.error(response.message))
                // A request that itself returns LOADING is passed on unchanged; paging state is
                // not touched.
                Resource.Status.LOADING -> resultLiveData.postValue(Resource.loading())
            }
        }

    }
}
