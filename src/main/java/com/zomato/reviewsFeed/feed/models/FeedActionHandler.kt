package com.zomato.reviewsFeed.feed.models

/** The view model factories build the feed's action manager under this name. */
typealias FeedActionHandler = FeedActionManagerImpl
