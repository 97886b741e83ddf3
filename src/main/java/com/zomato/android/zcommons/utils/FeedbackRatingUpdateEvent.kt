package com.zomato.android.zcommons.utils

import com.zomato.commons.events.EventKey

/** Bus key of a changed feedback rating. */
object FeedbackRatingUpdateEvent : EventKey {
    override fun getKey(): String? = FeedbackRatingUpdateEvent::class.java.canonicalName
}
