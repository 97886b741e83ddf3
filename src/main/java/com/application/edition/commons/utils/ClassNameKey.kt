package com.application.edition.commons.utils

import com.zomato.commons.events.EventKey

object ClassNameKey : EventKey {
    override fun getKey(): String {
        return ClassNameKey::class.java.canonicalName
    }

    // The object itself, under the name its Java-shaped callers use.
    val instance: ClassNameKey
        get() = this
}
