/*
 * Event-bus key for posted comments, named by this object's canonical class.
 */
package com.zomato.reviewsFeed.feed.models

import com.zomato.commons.events.EventKey

object PostCommentEventKey : EventKey {
    override fun getKey(): String {
        return PostCommentEventKey::class.java.canonicalName
    }
}
