package com.zomato.reviewsFeed.feed.models

import com.zomato.commons.events.EventKey

/** The feed screen came back to the foreground. Feed view models observe it on their event manager. */
object FeedScreenResumedEvent : EventKey {
    override fun getKey(): String {
        // Keyed by canonical class name, so subscribers match on this exact type.
        return FeedScreenResumedEvent::class.java.canonicalName
    }
}
