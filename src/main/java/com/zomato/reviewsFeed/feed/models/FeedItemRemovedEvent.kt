package com.zomato.reviewsFeed.feed.models

import com.zomato.commons.events.EventKey

/** A feed item was removed elsewhere. Feed view models observe it on their event manager. */
object FeedItemRemovedEvent : EventKey {
    override fun getKey(): String {
        // Keyed by canonical class name, so subscribers match on this exact type.
        return FeedItemRemovedEvent::class.java.canonicalName
    }
}
