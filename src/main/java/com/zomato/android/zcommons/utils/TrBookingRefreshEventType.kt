package com.zomato.android.zcommons.utils

import com.zomato.commons.events.EventKey

/** Bus key of a request to refresh the table booking page. */
object TrBookingRefreshEventType : EventKey {
    override fun getKey(): String? = TrBookingRefreshEventType::class.java.canonicalName
}
