package com.zomato.android.zcommons.utils

import com.zomato.commons.events.EventKey

/** Bus key of a restaurant-open notification being set. */
object NotifyWhenResOpenEvent : EventKey {
    override fun getKey(): String? = NotifyWhenResOpenEvent::class.java.canonicalName
}
