/*
 * Base type for the parameters of a feed post action.
 */
package com.zomato.reviewsFeed.feed.data.network

open class FeedPostActionParams
