package com.zomato.chatsdk.chatcorekit.tracking

/**
 * Event tracking for code outside the chat screens; goes through ChatTracker.
 */
object ChatEventTracker {

    @JvmStatic
    fun trackEvent(eventName: String, params: Map<String, Any?>?) = ChatTracker.trackEvent(eventName, params)
}
