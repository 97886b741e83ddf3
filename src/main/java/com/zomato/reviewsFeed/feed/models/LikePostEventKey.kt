package com.zomato.reviewsFeed.feed.models

import com.zomato.commons.events.EventKey

/** The bus key of a post's like/unlike (payload LikePostPayload), so every feed row shows the new state. */
object LikePostEventKey : EventKey {
    override fun getKey(): String {
        // Keyed by canonical class name, matching the other event key objects.
        return LikePostEventKey::class.java.canonicalName
    }
}
