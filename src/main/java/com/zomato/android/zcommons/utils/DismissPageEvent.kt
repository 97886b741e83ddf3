package com.zomato.android.zcommons.utils

import com.zomato.commons.events.EventKey

/** Bus key of a request to close a page by id. */
object DismissPageEvent : EventKey {
    override fun getKey(): String? = DismissPageEvent::class.java.canonicalName
}
