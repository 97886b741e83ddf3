/*
 * Builds the review feed view model for ViewModelProvider. The factory keeps the repo, curator,
 * event manager and observable. On each create call it wraps the repo and event manager in a new
 * FeedActionHandler, then passes everything to ReviewFeedViewModel.
 */
package com.zomato.reviewsFeed.reviewv2.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zomato.commons.events.EventManager
import com.zomato.reviewsFeed.feed.data.curator.FeedDataCurator
import com.zomato.reviewsFeed.feed.data.repo.FeedRepo
import com.zomato.reviewsFeed.feed.models.FeedActionHandler
import com.zomato.ui.android.snippets.network.observable.ReviewUserActionObservable
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class ReviewViewModelFactory(
    private val repo: FeedRepo,
    private val feedDataCurator: FeedDataCurator,
    private val eventManager: EventManager,
    private val userActionObservable: ReviewUserActionObservable,
    // Network calls run on IO unless the caller passes another dispatcher.
    private val networkCoroutineContext: CoroutineDispatcher = Dispatchers.IO) : ViewModelProvider.NewInstanceFactory(){

    /**
     * Ignores modelClass: whatever class is requested, the result is a ReviewFeedViewModel cast
     * unchecked to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ReviewFeedViewModel(
            feedDataCurator,
            eventManager,
            FeedActionHandler(repo, eventManager),
            userActionObservable,
            networkCoroutineContext
        ) as T
    }
}
