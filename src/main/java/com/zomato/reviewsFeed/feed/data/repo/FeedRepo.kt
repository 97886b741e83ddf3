package com.zomato.reviewsFeed.feed.data.repo

import com.zomato.commons.network.Resource
import com.zomato.reviewsFeed.feed.data.network.FeedAPIResponse
import com.zomato.reviewsFeed.feed.data.network.FeedPostActionRequest
import com.zomato.reviewsFeed.feed.data.network.FeedPostActionResponse
import com.zomato.ui.android.snippets.network.data.PostCommentResponse

/** The feed's data: its pages, and the actions and comments posted from it. */
interface FeedRepo {

    /** The feed page [page] (0 for the first). */
    suspend fun fetchFeed(page: Int): Resource<FeedAPIResponse>

    /** Posts [comment] on the review [reviewId]; [commentId] names the comment when it is edited. */
    suspend fun postComment(comment: String, reviewId: String, commentId: String): Resource<PostCommentResponse>

    suspend fun performPostAction(request: FeedPostActionRequest): Resource<FeedPostActionResponse>
}
