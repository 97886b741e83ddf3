package com.application.zomato.eduikit.utils

import com.zomato.commons.events.EventKey

// Bus key for notification driven updates; an aerobar update is sent under this same key.
object NotificationEvents : EventKey {
    val UPDATE_AEROBAR: EventKey
        get() = this

    override fun getKey(): String {
        return NotificationEvents::class.java.canonicalName
    }
}
