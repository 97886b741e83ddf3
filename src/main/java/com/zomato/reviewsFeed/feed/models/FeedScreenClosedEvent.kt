package com.zomato.reviewsFeed.feed.models

import com.zomato.commons.events.EventKey

/** The feed screen was closed. Feed view models observe it on their event manager. */
object FeedScreenClosedEvent : EventKey {
    override fun getKey(): String {
        // Keyed by canonical class name, so subscribers match on this exact type.
        return FeedScreenClosedEvent::class.java.canonicalName
    }
}
