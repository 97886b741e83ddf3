package com.zomato.android.zcommons.utils

import com.zomato.commons.events.EventKey

/** Bus key of submitted feedback. */
object FeedbackSubmitEvent : EventKey {
    override fun getKey(): String? = FeedbackSubmitEvent::class.java.canonicalName
}
