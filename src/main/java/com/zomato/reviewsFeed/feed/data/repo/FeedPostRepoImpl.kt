package com.zomato.reviewsFeed.feed.data.repo

import com.zomato.commons.network.Resource
import com.zomato.commons.network.utils.apiCall
import com.zomato.reviewsFeed.feed.data.network.FeedAPIResponse
import com.zomato.reviewsFeed.feed.data.network.FeedApiService
import com.zomato.reviewsFeed.feed.util.FeedUtils
import retrofit2.Response

/**
 * The extra parameters come from FeedUtils.getRequestParams, not NetworkUtils.getVersionMap.
 */
internal suspend fun FeedPostRepoImpl.fetchPostInfo(postId: String): Response<FeedAPIResponse> {
    return apiService.getPostInfo(postId, FeedUtils.getRequestParams())
}

/**
 * One feed post's page: the post with its first comments, then further pages of comments of the
 * post loaded last.
 */
class FeedPostRepoImpl(val apiService: FeedApiService) : BaseFeedRepo(apiService), FeedPostRepository {

    // The post whose comments the next pages continue.
    private var postId: String? = null

    override suspend fun fetchPostInfo(postId: String, actionType: String?): Resource<FeedAPIResponse> {
        this.postId = postId
        return apiCall { apiService.getPostInfo(postId, actionType, FeedUtils.getRequestParams()) }
    }

    override suspend fun fetchPostMoreComments(start: Int): Resource<FeedAPIResponse> =
        apiCall { apiService.getPostMoreComments(postId.orEmpty(), start, FeedUtils.getRequestParams()) }
}
