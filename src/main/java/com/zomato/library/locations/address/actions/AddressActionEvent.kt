package com.zomato.library.locations.address.actions

import com.zomato.commons.events.EventKey

/** Bus key for changes to the user's saved addresses, heard by the address screens. */
object AddressActionEvent : EventKey {
    override fun getKey(): String? = AddressActionEvent::class.java.canonicalName
}
