/*
 * Event keys here are private Key objects whose key string is "RefreshEvents." followed by the
 * given name.
 */
package com.zomato.android.zcommons.utils

import com.zomato.commons.events.EventKey

/** Bus keys of page refresh requests. */
object RefreshEvents {

    private class Key(private val name: String) : EventKey {
        override fun getKey(): String = "RefreshEvents.$name"
    }

    @JvmField
    val GENERIC_REFRESH: EventKey = Key("GENERIC_REFRESH")
}
