/*
 * Calls the repo's API service for the foodie wall with the start value given at construction,
 * building fresh request params on each invocation.
 */
package com.zomato.reviewsFeed.feed.data.repo

import com.zomato.reviewsFeed.feed.data.network.FeedAPIResponse
import com.zomato.reviewsFeed.feed.util.FeedUtils
import retrofit2.Response

internal class FetchDataSuspend (private val repo : FeedRepoImpl, private val start : Int)  {

    suspend operator fun invoke(): Response<FeedAPIResponse> {
        val data = FeedUtils.getRequestParams()
        return repo.apiService.getFoodieWall(start, data)
    }

}
