package com.zomato.android.zcommons.utils

import com.zomato.commons.events.EventKey

/** Bus keys of commons kit notifications, such as telling the user when a restaurant opens. */
object CommonsEventKeys {

    private class Key(private val name: String) : EventKey {
        override fun getKey(): String = "CommonsEventKeys.$name"
    }

    @JvmField
    val NOTIFY_WHEN_RES_OPEN: EventKey = Key("NOTIFY_WHEN_RES_OPEN")
}
