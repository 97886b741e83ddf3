package com.zomato.reviewsFeed.feed.data.repo

import com.zomato.commons.network.Resource
import com.zomato.reviewsFeed.feed.data.network.FeedAPIResponse

/** Loads one feed post: its details and further pages of its comments. */
interface FeedPostRepository : FeedRepo {

    /** The post with its first comments; [actionType] is the action that opened it, if any. */
    suspend fun fetchPostInfo(postId: String, actionType: String?): Resource<FeedAPIResponse>

    /** The page of comments starting at [start]. */
    suspend fun fetchPostMoreComments(start: Int): Resource<FeedAPIResponse>

    suspend fun getPostDetails(postId: String, actionType: String?): Resource<FeedAPIResponse> =
        fetchPostInfo(postId, actionType)
}
