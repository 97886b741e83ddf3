package com.zomato.reviewsFeed.feed.data.repo

import com.zomato.reviewsFeed.feed.data.network.FeedAPIResponse
import com.zomato.reviewsFeed.feed.util.FeedUtils
import retrofit2.Response

/**
 * The extra parameters come from FeedUtils.getRequestParams, not NetworkUtils.getVersionMap.
 */
internal suspend fun FeedPostRepoImpl.fetchPostInfo(postId: String): Response<FeedAPIResponse> {
    return apiService.getPostInfo(postId, FeedUtils.getRequestParams())
}
