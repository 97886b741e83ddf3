/*
 * Loads paged lists of people, either top foodies for a city or the users who liked a post. Each
 * public method hands a repository call, wrapped in a lambda, to one of three inherited paths:
 * fetchData, refreshData or makeApiCall.
 */
package com.zomato.reviewsFeed.feed.ui.viewmodel

import com.zomato.android.zcommons.baseClasses.RequestType
import com.zomato.commons.events.EventManager
import com.zomato.reviewsFeed.feed.data.curator.FeedDataCurator
import com.zomato.reviewsFeed.feed.data.repo.FeedPeopleRepository
import com.zomato.reviewsFeed.feed.models.FeedActionManager
import com.zomato.ui.android.snippets.network.observable.ReviewUserActionObservable
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Only the repository is kept as a property; the other dependencies go straight to the base class
 * constructor.
 */
class FeedPeopleViewModel(
        val repo: FeedPeopleRepository,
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
        networkCoroutineContext,) {


    fun fetchTopFoodies(cityId: String) {
        // The lambda reads the inherited pageNumber when it runs, not when it is created.
        fetchData { repo.getTopFoodies(pageNumber, cityId) }
    }

    fun fetchAllLikes(postId: String) {
        fetchData { repo.getLikes(pageNumber, postId) }
    }

    fun refreshTopFoodies(cityId: String) {
        refreshData { repo.getTopFoodies(pageNumber, cityId) }
    }

    fun refreshAllLikes(postId: String) {
        refreshData { repo.getLikes(pageNumber, postId) }
    }

    fun loadMoreLikes(postId: String) {
        // The request type is set before makeApiCall runs, so the base class sees this call as a
        // load-more.
        requestType = RequestType.LOAD_MORE
        makeApiCall { repo.getLikes(pageNumber, postId) }
    }

    fun loadMoreTopFoodies(cityId: String) {
        // Same order as loadMoreLikes: LOAD_MORE is set first, then the call is made.
        requestType = RequestType.LOAD_MORE
        makeApiCall { repo.getTopFoodies(pageNumber, cityId) }
    }

}
