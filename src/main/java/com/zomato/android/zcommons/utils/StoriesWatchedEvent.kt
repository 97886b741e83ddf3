package com.zomato.android.zcommons.utils

import com.zomato.commons.events.EventKey

/** Bus key of stories watched to the end. */
object StoriesWatchedEvent : EventKey {
    override fun getKey(): String? = StoriesWatchedEvent::class.java.canonicalName
}
