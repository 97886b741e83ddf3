package com.zomato.android.zcommons.utils

import com.zomato.commons.events.EventKey

/** Bus key of a section being shown or hidden. */
object SectionVisibilityEvent : EventKey {
    override fun getKey(): String? = SectionVisibilityEvent::class.java.canonicalName
}
