package com.zomato.android.zcommons.utils

import com.zomato.commons.events.EventKey

object CommonsEventKey : EventKey {
    override fun getKey(): String? {
        // The key is the object's canonical class name, so every call returns the same string.
        return CommonsEventKey::class.java.canonicalName
    }
}
