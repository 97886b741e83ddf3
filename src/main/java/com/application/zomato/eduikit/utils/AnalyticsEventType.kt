package com.application.zomato.eduikit.utils

import com.zomato.commons.events.EventKey

// Bus key for page refreshes that follow a tracked event, such as the tab refresh after login.
object AnalyticsEventType : EventKey {
    override fun getKey(): String {
        return AnalyticsEventType::class.java.canonicalName
    }
}
