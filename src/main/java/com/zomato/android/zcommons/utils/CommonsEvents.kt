package com.zomato.android.zcommons.utils

import com.zomato.commons.events.EventKey

/** Bus keys of the commons kit's screens: bottom sheets, carts and general events. */
object CommonsEvents {

    private class Key(private val name: String) : EventKey {
        override fun getKey(): String = "CommonsEvents.$name"
    }

    @JvmField
    val GENERIC_BOTTOM_SHEET_EVENT: EventKey = Key("GENERIC_BOTTOM_SHEET_EVENT")

    @JvmField
    val cartEvent: EventKey = Key("cartEvent")

    @JvmField
    val event: EventKey = Key("event")
}
