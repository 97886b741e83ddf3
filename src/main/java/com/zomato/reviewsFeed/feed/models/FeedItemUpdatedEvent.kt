package com.zomato.reviewsFeed.feed.models

import com.zomato.commons.events.EventKey

/** A feed item changed elsewhere; payloads say what changed. Feed view models observe it on their event manager. */
object FeedItemUpdatedEvent : EventKey {
    override fun getKey(): String {
        // Keyed by canonical class name, so subscribers match on this exact type.
        return FeedItemUpdatedEvent::class.java.canonicalName
    }
}
