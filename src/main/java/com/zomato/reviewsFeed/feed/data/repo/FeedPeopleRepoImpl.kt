/*
 * Serves two paged people lists: the users who liked a post and the follow suggestions for a city.
 * The public methods pass the raw Retrofit calls to apiCall, whose result is a Resource.
 */
package com.zomato.reviewsFeed.feed.data.repo

import com.zomato.commons.network.Resource
import com.zomato.commons.network.utils.apiCall
import com.zomato.reviewsFeed.feed.data.network.FeedAPIResponse
import com.zomato.reviewsFeed.feed.data.network.FeedApiService
import retrofit2.Response

/** The feed's people lists from the feed service. */
class FeedPeopleRepoImpl(val apiService: FeedApiService) : BaseFeedRepo(apiService), FeedPeopleRepository {

    override suspend fun getLikes(start: Int, postId: String): Resource<FeedAPIResponse> =
        apiCall { fetchAllLikes(start, postId) }

    override suspend fun getTopFoodies(start: Int, cityId: String): Resource<FeedAPIResponse> =
        apiCall { fetchTopFoodies(start, cityId) }
}

/**
 * Returns the raw Response so that apiCall in getLikes does the wrapping.
 */
internal suspend fun FeedPeopleRepoImpl.fetchAllLikes(
    start: Int,
    postId: String
): Response<FeedAPIResponse> {
    return apiService.getAllLikes(start, postId)
}

internal suspend fun FeedPeopleRepoImpl.fetchTopFoodies(
    start: Int,
    cityId: String
): Response<FeedAPIResponse> {
    // Top foodies come from the follow-suggestions endpoint for cityId.
    return apiService.getFollowSuggestions(start,cityId)
}
