package com.application.zomato.eduikit.utils

import com.zomato.commons.events.EventKey

// Bus key asking the money wallet screens to fetch their data again.
object ZMoneyRefreshEvent : EventKey {
    override fun getKey(): String {
        return ZMoneyRefreshEvent::class.java.canonicalName
    }
}
