package com.zomato.android.zcommons.utils

import com.zomato.commons.events.EventKey

/** Bus key of a story being shown. */
object StoryShownEvent : EventKey {
    override fun getKey(): String? = StoryShownEvent::class.java.canonicalName
}
