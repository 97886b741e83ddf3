package com.zomato.reviewsFeed.reviewv2.repo

import com.zomato.commons.network.Resource
import com.zomato.commons.network.utils.apiCall
import com.zomato.reviewsFeed.feed.data.network.FeedApiService
import com.zomato.reviewsFeed.feed.data.repo.BaseFeedRepo
import com.zomato.reviewsFeed.feed.data.network.FeedAPIResponse
import com.zomato.reviewsFeed.reviewv2.views.GenericReviewListFragmentStarter

/**
 * A user's reviews as a feed, a page at a time; the user is the "USERID" of the list's [starter]
 * params.
 */
class ReviewRepo(
    val apiService: FeedApiService,
    val starter: GenericReviewListFragmentStarter?,
) : BaseFeedRepo(apiService) {

    override suspend fun fetchFeed(page: Int): Resource<FeedAPIResponse> = apiCall { fetchData(page) }
}
