/*
 * Event-bus key for deleted comments, taken from this object's canonical class name.
 */
package com.zomato.reviewsFeed.feed.models

import com.zomato.commons.events.EventKey

object DeleteCommentEventKey : EventKey {
    override fun getKey(): String {
        return DeleteCommentEventKey::class.java.canonicalName
    }
}
