package com.zomato.android.zcommons.utils

import com.zomato.commons.events.EventKey

/** Bus keys of page-level events: refreshing a page, profile changes, discarded feedback. */
object EventKeys {

    private class Key(private val name: String) : EventKey {
        override fun getKey(): String = "EventKeys.$name"
    }

    @JvmField
    val REFRESH_PAGE: EventKey = Key("REFRESH_PAGE")

    @JvmField
    val PROFILE_EVENT: EventKey = Key("PROFILE_EVENT")

    @JvmField
    val FEEDBACK_DISCARDED: EventKey = Key("FEEDBACK_DISCARDED")
}
