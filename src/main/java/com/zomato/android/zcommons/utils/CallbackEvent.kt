package com.zomato.android.zcommons.utils

import com.zomato.commons.events.EventKey

/** Bus key of a callback result passed back to the screen that asked. */
object CallbackEvent : EventKey {
    override fun getKey(): String? = CallbackEvent::class.java.canonicalName
}
