package com.zomato.reviewsFeed.feed.data.repo

import com.zomato.reviewsFeed.feed.data.network.FeedApiService

/**
 * The base of the feed repositories: the feed service their calls go to. The calls themselves are
 * wrapped with the network kit's apiCall.
 */
abstract class BaseFeedRepo(protected open val feedApiService: FeedApiService)
