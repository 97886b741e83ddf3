package com.zomato.android.zcommons.utils

import com.zomato.commons.events.EventKey

object CommonsEventKey : EventKey {
    override fun getKey(): String? {
        // The key is the object's canonical class name, so every call returns the same string.
        return CommonsEventKey::class.java.canonicalName
    }

    /** The commons key itself, for listeners registering on it by field. */
    @JvmField
    val KEY: EventKey = this

    /** A dialog was dismissed; the event's data says which button closed it. */
    @JvmField
    val DIALOG_CANCEL: EventKey = object : EventKey {
        override fun getKey(): String = "CommonsEventKey.DIALOG_CANCEL"
    }
}
