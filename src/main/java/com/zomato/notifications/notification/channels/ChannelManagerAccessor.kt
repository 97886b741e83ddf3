package com.zomato.notifications.notification.channels

/** Gives the notification parser the channel manager to check channels against. */
interface ChannelManagerAccessor {
    val asNotificationChannelManager: NotificationChannelManager
}
