package com.application.edition.commons.utils

import com.zomato.commons.events.EventKey

object ClassNameKey : EventKey {
    override fun getKey(): String {
        return ClassNameKey::class.java.canonicalName
    }
}
