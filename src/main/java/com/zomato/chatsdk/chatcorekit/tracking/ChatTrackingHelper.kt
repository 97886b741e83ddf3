package com.zomato.chatsdk.chatcorekit.tracking

/**
 * Tracks the (event name, data) pairs that view models post for their screens to send.
 */
object ChatTrackingHelper {

    @JvmStatic
    fun trackEvent(eventName: String) = ChatTracker.trackEvent(eventName)

    @JvmStatic
    fun trackEventWithData(eventName: String, data: Map<String, Any?>?) = ChatTracker.trackEvent(eventName, data)
}
