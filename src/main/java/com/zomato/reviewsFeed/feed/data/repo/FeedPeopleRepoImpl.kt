package com.zomato.reviewsFeed.feed.data.repo

import com.zomato.reviewsFeed.feed.data.network.FeedAPIResponse
import retrofit2.Response

internal suspend fun FeedPeopleRepoImpl.fetchAllLikes(
    start: Int,
    postId: String
): Response<FeedAPIResponse> {
    return apiService.getAllLikes(start, postId)
}

/**
 * Top foodies come from the follow-suggestions endpoint, filtered by cityId.
 */
internal suspend fun FeedPeopleRepoImpl.fetchTopFoodies(
    start: Int,
    cityId: String
): Response<FeedAPIResponse> {
    return apiService.getFollowSuggestions(start,cityId)
}
