/*
 * Event keys here are private Key objects whose key string is "RatingEvents." followed by the
 * given name.
 */
package com.zomato.android.zcommons.utils

import com.zomato.commons.events.EventKey

/** Bus keys of rating events. */
object RatingEvents {

    private class Key(private val name: String) : EventKey {
        override fun getKey(): String = "RatingEvents.$name"
    }

    @JvmField
    val RATING_SELECTED: EventKey = Key("RATING_SELECTED")
}
