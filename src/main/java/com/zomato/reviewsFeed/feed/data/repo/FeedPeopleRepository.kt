package com.zomato.reviewsFeed.feed.data.repo

import com.zomato.commons.network.Resource
import com.zomato.reviewsFeed.feed.data.network.FeedAPIResponse

/** The people lists of the feed, a page at a time from [start]. */
interface FeedPeopleRepository : FeedRepo {

    /** The users who liked the post [postId]. */
    suspend fun getLikes(start: Int, postId: String): Resource<FeedAPIResponse>

    /** The foodies suggested to follow in the city [cityId]. */
    suspend fun getTopFoodies(start: Int, cityId: String): Resource<FeedAPIResponse>
}
