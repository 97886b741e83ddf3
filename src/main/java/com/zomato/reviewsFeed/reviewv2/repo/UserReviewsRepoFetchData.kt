/*
 * Loads one page of a user's reviews from offset start and returns the raw Retrofit Response.
 */
package com.zomato.reviewsFeed.reviewv2.repo

import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.reviewsFeed.feed.data.network.FeedAPIResponse
import com.zomato.reviewsFeed.feed.util.FeedUtils
import retrofit2.Response

suspend fun UserReviewsRepo.fetchData(start: Int): Response<FeedAPIResponse> {
    val userId = BasePreferencesManager.getUserId()
    // The USERID extra is passed twice, as the first argument where a missing value becomes empty
    // and as the fourth where it may stay null.
    val postId = starter?.extraParams?.get("USERID")

    return apiService.getUserDetails(
        postId.orEmpty(),
        start,
        userId,
        postId,
        "reviews",
        FeedUtils.getQueryParams()
    )
}
