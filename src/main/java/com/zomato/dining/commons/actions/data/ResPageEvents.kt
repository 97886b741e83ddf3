package com.zomato.dining.commons.actions.data

import com.zomato.commons.events.EventKey

/** Bus key of the restaurant page's own events, such as a story's image being opened. */
object ResPageEvents : EventKey {
    override fun getKey(): String? = ResPageEvents::class.java.canonicalName
}
