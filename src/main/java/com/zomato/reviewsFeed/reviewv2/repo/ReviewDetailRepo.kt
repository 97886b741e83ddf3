/*
 * Fetches a review post's details and further comments through FeedApiService; apiCall wraps each
 * request into a Resource, and every request carries the version map.
 */
package com.zomato.reviewsFeed.reviewv2.repo

import com.zomato.commons.network.Resource
import com.zomato.commons.network.utils.NetworkUtils
import com.zomato.commons.network.utils.apiCall
import com.zomato.reviewsFeed.feed.data.network.FeedAPIResponse
import com.zomato.reviewsFeed.feed.data.network.FeedApiService
import com.zomato.reviewsFeed.feed.data.repo.BaseFeedRepo
import com.zomato.reviewsFeed.feed.data.repo.FeedPostRepository

class ReviewDetailRepo(
    val apiService: FeedApiService,
    val postId: String
) : BaseFeedRepo(apiService), FeedPostRepository {

    /**
     * Pages comments from the start offset for the postId given to the constructor.
     */
    override suspend fun fetchPostMoreComments(start: Int): Resource<FeedAPIResponse> {
        return apiCall {
            apiService.getPostMoreComments(postId, start, NetworkUtils.getVersionMap())
        }
    }

    /**
     * The postId parameter shadows the property, so this can fetch any post, not only the one this
     * repo was built for.
     */
    override suspend fun fetchPostInfo(postId: String, actionType: String?): Resource<FeedAPIResponse> {
        return apiCall {
            apiService.getPostInfo(postId, actionType, NetworkUtils.getVersionMap())
        }
    }
}
