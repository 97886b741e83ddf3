package com.zomato.reviewsFeed.reviewv2.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zomato.commons.events.EventManager
import com.zomato.reviewsFeed.feed.data.curator.FeedDataCurator
import com.zomato.reviewsFeed.feed.data.repo.FeedRepo
import com.zomato.reviewsFeed.feed.models.FeedActionHandler
import com.zomato.ui.android.snippets.network.observable.ReviewUserActionObservable
import kotlinx.coroutines.CoroutineDispatcher

class ReviewViewModelFactory(
    private val repo: FeedRepo,
    private val feedDataCurator: FeedDataCurator,
    private val eventManager: EventManager,
    private val userActionObservable: ReviewUserActionObservable,
    private val networkCoroutineContext: CoroutineDispatcher) : ViewModelProvider.NewInstanceFactory(){

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The requested modelClass is ignored and a ReviewFeedViewModel is always returned, so the
        // unchecked cast only holds when callers ask for a compatible type.
        return ReviewFeedViewModel(
            feedDataCurator,
            eventManager,
            FeedActionHandler(repo, eventManager),
            userActionObservable,
            networkCoroutineContext
        ) as T
    }
}
