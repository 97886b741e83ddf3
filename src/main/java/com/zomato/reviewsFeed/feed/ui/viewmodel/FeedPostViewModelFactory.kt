/*
 * Builds a FeedPostViewModel from the post repository. It also builds a FeedActionHandler over
 * that same repository and the event manager, running network work on IO by default.
 */
package com.zomato.reviewsFeed.feed.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zomato.commons.events.EventManager
import com.zomato.reviewsFeed.feed.data.curator.FeedDataCurator
import com.zomato.reviewsFeed.feed.data.repo.FeedPostRepository
import com.zomato.reviewsFeed.feed.models.FeedActionHandler
import com.zomato.ui.android.snippets.network.observable.ReviewUserActionObservable
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class FeedPostViewModelFactory(
    val repo: FeedPostRepository,
    val feedDataCurator: FeedDataCurator,
    val eventManager: EventManager,
    val reviewUserActionObservable: ReviewUserActionObservable,
    // Network calls run on IO unless the caller passes another dispatcher.
    val networkCoroutineContext: CoroutineDispatcher = Dispatchers.IO
) : ViewModelProvider.NewInstanceFactory() {

    override fun <T: ViewModel> create(modelClass: Class<T>): T {
        // A new handler is made for each view model created, built over the same repository that
        // the view model loads from.
        val feedActionManager = FeedActionHandler(repo, eventManager)
        // The cast to T is unchecked and ignores modelClass, so callers must request
        // FeedPostViewModel or the mismatch surfaces later.
        return FeedPostViewModel(repo, feedDataCurator, eventManager, feedActionManager,
            reviewUserActionObservable, networkCoroutineContext)
            as T
    }

}
