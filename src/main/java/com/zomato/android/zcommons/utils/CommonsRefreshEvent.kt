package com.zomato.android.zcommons.utils

import com.zomato.commons.events.EventKey

/** Bus key of a refresh of commons kit pages. */
object CommonsRefreshEvent : EventKey {
    override fun getKey(): String? = CommonsRefreshEvent::class.java.canonicalName
}
