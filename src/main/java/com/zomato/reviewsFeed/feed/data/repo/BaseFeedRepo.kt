package com.zomato.reviewsFeed.feed.data.repo

import com.zomato.commons.network.Resource
import com.zomato.commons.network.utils.apiCall
import com.zomato.reviewsFeed.feed.data.network.FeedAPIResponse
import com.zomato.reviewsFeed.feed.data.network.FeedApiService
import com.zomato.reviewsFeed.feed.data.network.FeedPostActionRequest
import com.zomato.reviewsFeed.feed.data.network.FeedPostActionResponse
import com.zomato.ui.android.snippets.network.data.PostCommentResponse

/**
 * The base of the feed repositories: the actions and comments every feed screen can post, and the
 * foodie wall as the feed. The calls are wrapped with the network kit's apiCall.
 */
abstract class BaseFeedRepo(feedApiService: FeedApiService) : FeedRepo {

    private val actionRepo = FeedActionRepoImpl(feedApiService)

    private val feedRepo by lazy { FeedRepoImpl(feedApiService) }

    override suspend fun fetchFeed(page: Int): Resource<FeedAPIResponse> = feedRepo.fetchFeed(page)

    override suspend fun postComment(
        comment: String,
        reviewId: String,
        commentId: String
    ): Resource<PostCommentResponse> = apiCall { actionRepo.editCommentAction(reviewId, commentId, comment) }

    override suspend fun performPostAction(request: FeedPostActionRequest): Resource<FeedPostActionResponse> =
        apiCall { actionRepo.performPostAction(request) }
}
