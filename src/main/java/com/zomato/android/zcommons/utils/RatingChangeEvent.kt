package com.zomato.android.zcommons.utils

import com.zomato.commons.events.EventKey

/** Bus key of a changed rating. */
object RatingChangeEvent : EventKey {
    override fun getKey(): String? = RatingChangeEvent::class.java.canonicalName
}
