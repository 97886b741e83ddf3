package com.zomato.android.zcommons.utils

import com.zomato.commons.events.EventKey

/** Bus keys of activity-wide events, such as refreshing the home page. */
object ActivityEvents {

    private class Key(private val name: String) : EventKey {
        override fun getKey(): String = "ActivityEvents.$name"
    }

    @JvmField
    val DEFAULT: EventKey = Key("DEFAULT")

    @JvmField
    val TRIGGER_HOME_PAGE_REFRESH_EVENT: EventKey = Key("TRIGGER_HOME_PAGE_REFRESH_EVENT")
}
