/*
 * Shows a single post. It loads details through the base fetchData and refreshData helpers, each
 * given a lambda that calls FeedPostRepository.getPostDetails.
 */
package com.zomato.reviewsFeed.feed.ui.viewmodel

import com.zomato.commons.events.EventManager
import com.zomato.reviewsFeed.feed.data.curator.FeedDataCurator
import com.zomato.reviewsFeed.feed.data.repo.FeedPostRepository
import com.zomato.reviewsFeed.feed.models.FeedActionManager
import com.zomato.ui.android.snippets.network.observable.ReviewUserActionObservable
import kotlinx.coroutines.CoroutineDispatcher

/**
 * repo is public so the onViewMoreButtonClicked extension can reach fetchPostMoreComments.
 */
class FeedPostViewModel(
    val repo: FeedPostRepository,
    feedDataCurator: FeedDataCurator,
    eventManager: EventManager,
    feedActionManager: FeedActionManager,
    reviewUserActionObservable: ReviewUserActionObservable,
    networkCoroutineContext: CoroutineDispatcher
) : FeedInteractionViewModel(feedDataCurator, eventManager, feedActionManager, reviewUserActionObservable, networkCoroutineContext) {

    // Not supported for a single post.
    override fun onFeedRefresh() {
        throw NullPointerException()
    }

    // Not supported for a single post.
    override fun postComment(comment: String, postId: String, commentId: String) {
        throw NullPointerException()
    }

    /**
     * The first load passes actionType through to the repository.
     */
    fun fetchPostDetails(postId: String, actionType: String?) = fetchData {
        repo.getPostDetails(postId, actionType) }

    /**
     * A refresh always sends null as actionType, so only the initial fetch carries it.
     */
    fun refreshPostDetails(postId: String) = refreshData {
        repo.getPostDetails(postId, null) }

}
