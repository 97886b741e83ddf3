package com.application.zomato.eduikit.utils

import com.zomato.commons.events.EventKey

// Bus key asking the current page to fetch its data again.
object RefreshEvent : EventKey {
    override fun getKey(): String {
        return RefreshEvent::class.java.canonicalName
    }
}
