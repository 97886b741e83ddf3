package com.application.zomato.eduikit.utils

import com.zomato.commons.events.EventKey

// Bus key for spotlight snippet updates (toggle state changes sent by click actions).
object SpotlightEvents : EventKey {
    override fun getKey(): String {
        return SpotlightEvents::class.java.canonicalName
    }
}
