/*
 * Each key here reads as its holder's name, a dot, then the event's name.
 */
package com.zomato.android.zcommons.utils

import com.zomato.commons.events.EventKey

/** Bus keys of cart events. */
object CartEvents {

    private class Key(private val name: String) : EventKey {
        override fun getKey(): String = "CartEvents.$name"
    }

    /**
     * CART_REFRESH reads "CartEvents.CART_REFRESH".
     */
    @JvmField
    val CART_REFRESH: EventKey = Key("CART_REFRESH")
}
