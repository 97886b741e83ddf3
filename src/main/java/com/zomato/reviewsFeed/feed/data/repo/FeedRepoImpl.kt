package com.zomato.reviewsFeed.feed.data.repo

import com.zomato.commons.network.Resource
import com.zomato.commons.network.utils.apiCall
import com.zomato.reviewsFeed.feed.data.network.FeedAPIResponse
import com.zomato.reviewsFeed.feed.data.network.FeedApiService

/** The main feed: the foodie wall, a page at a time. */
class FeedRepoImpl(val apiService: FeedApiService) : BaseFeedRepo(apiService) {

    override suspend fun fetchFeed(page: Int): Resource<FeedAPIResponse> =
        apiCall { FetchDataSuspend(this, page)() }
}
