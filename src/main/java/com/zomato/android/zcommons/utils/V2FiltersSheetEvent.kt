package com.zomato.android.zcommons.utils

import com.zomato.commons.events.EventKey

/** Bus key of an event of the filters sheet. */
object V2FiltersSheetEvent : EventKey {
    override fun getKey(): String? = V2FiltersSheetEvent::class.java.canonicalName
}
