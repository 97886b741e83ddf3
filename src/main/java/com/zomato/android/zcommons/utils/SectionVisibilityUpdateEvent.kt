package com.zomato.android.zcommons.utils

import com.zomato.commons.events.EventKey

/** Bus key of an update of a section's visibility. */
object SectionVisibilityUpdateEvent : EventKey {
    override fun getKey(): String? = SectionVisibilityUpdateEvent::class.java.canonicalName
}
