package com.zomato.notifications.notification.channels

/** Creates the app's notification channels and answers whether one is enabled. */
interface NotificationChannelManager {

    val defaultChannelId: String

    fun initializeChannels()

    /** Throws [ChannelNotRegisteredException] for an id that was never registered (API 26+). */
    fun isChannelEnabled(id: String): Boolean
}
