/*
 * Event-bus key for follow changes, taken from this object's canonical class name.
 */
package com.zomato.reviewsFeed.feed.models

import com.zomato.commons.events.EventKey

object FollowPersonEventKey : EventKey {
    override fun getKey(): String {
        return FollowPersonEventKey::class.java.canonicalName
    }
}
