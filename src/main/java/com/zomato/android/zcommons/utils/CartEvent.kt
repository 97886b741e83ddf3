package com.zomato.android.zcommons.utils

import com.zomato.commons.events.EventKey

/** Bus key of a cart change. */
object CartEvent : EventKey {
    override fun getKey(): String? = CartEvent::class.java.canonicalName
}
