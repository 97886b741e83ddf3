package com.zomato.android.zcommons.utils

import com.zomato.commons.events.EventKey

/** Bus key of a request to close the current page. */
object DismissEvent : EventKey {
    override fun getKey(): String? = DismissEvent::class.java.canonicalName
}
