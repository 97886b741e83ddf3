/*
 * Each key here reads as its holder's name, a dot, then the event's name.
 */
package com.zomato.android.zcommons.utils

import com.zomato.commons.events.EventKey

/** Bus keys of the generic cart. */
object GenericCartEvents {

    private class Key(private val name: String) : EventKey {
        override fun getKey(): String = "GenericCartEvents.$name"
    }

    /**
     * CART_EVENT reads "GenericCartEvents.CART_EVENT", and Java callers reach it as a static
     * field.
     */
    @JvmField
    val CART_EVENT: EventKey = Key("CART_EVENT")
}
