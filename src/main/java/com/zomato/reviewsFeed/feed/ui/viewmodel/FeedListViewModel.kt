/*
 * Fetches feed pages from feedRepo through the inherited request flow, which posts results to
 * LiveData and advances pageNumber after each successful response. Each lambda reads pageNumber
 * only when it runs, so it requests the page stored by the last response.
 */
package com.zomato.reviewsFeed.feed.ui.viewmodel

import com.application.zomato.district.R
import com.zomato.android.zcommons.baseClasses.RequestType
import com.zomato.commons.events.EventManager
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.reviewsFeed.feed.data.curator.FeedDataCurator
import com.zomato.reviewsFeed.feed.data.repo.FeedRepo
import com.zomato.reviewsFeed.feed.models.FeedActionManager
import com.zomato.ui.android.snippets.network.observable.ReviewUserActionObservable
import kotlinx.coroutines.CoroutineDispatcher

/**
 * ViewModel to feed data to Reviews screen
 */
class FeedListViewModel(
    private val feedRepo: FeedRepo,
    feedDataCurator: FeedDataCurator,
    eventManager: EventManager,
    feedActionManager: FeedActionManager,
    reviewUserActionObservable: ReviewUserActionObservable,
    networkCoroutineContext: CoroutineDispatcher
) : FeedInteractionViewModel(
        feedDataCurator,
        eventManager,
        feedActionManager,
        reviewUserActionObservable,
        networkCoroutineContext
) {

    companion object {}

    // A host screen may set its own message before the first load.
    var emptyDataErrorTypeString = ResourceUtils.getString(R.string.nothing_here_yet)

    /**
     * fetchData sets NORMAL, so new-content and action-item updates are posted for this load.
     */
    fun fetchInitialData() = fetchData { feedRepo.fetchFeed(pageNumber) }

    /**
     * Pull to refresh data
     */
    fun onPullToRefresh() = refreshData { feedRepo.fetchFeed(pageNumber) }

    fun loadMoreData() {
        // Must be set before makeApiCall, because with LOAD_MORE an empty curated page posts
        // success and clears hasMore instead of an error.
        requestType = RequestType.LOAD_MORE
        makeApiCall { feedRepo.fetchFeed(pageNumber) }
    }

    /**
     * Read whenever an empty result arrives, so a later change still applies.
     */
    override fun getEmptyDataMessage(): String = emptyDataErrorTypeString
}
