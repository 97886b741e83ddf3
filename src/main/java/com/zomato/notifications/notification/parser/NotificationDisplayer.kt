package com.zomato.notifications.notification.parser

import com.zomato.notifications.notification.data.NotificationPayload

/** Shows, filters and cancels the app's notifications. */
interface NotificationDisplayer {

    fun display(notification: NotificationPayload)

    /** The filters a payload must pass before it is shown. */
    fun getFilters(): Iterator<NotificationFilter>

    fun cancel(notifId: Int)

    /** Builds and posts [notificationPayload]; true when its big picture was loaded. */
    fun postNotification(notificationPayload: NotificationPayload): Boolean

    /** The filters in the order they are asked; the first that takes a payload wins. */
    fun filters(): List<NotificationFilter> = getFilters().asSequence().toList()

    /** Takes down the notification shown under [notificationId] (a POP command). */
    fun dismiss(notificationId: Int) = cancel(notificationId)

    /** Told once a payload was handled, whether its channel was registered and whether it was shown. */
    fun onNotificationHandled(
        trackId: String,
        notificationType: String?,
        isChannelRegistered: Boolean,
        isShown: Boolean,
        isLinkEmbedded: Boolean,
    ) {
    }

    /** Ads-service payloads get this extra call; displayers without ad handling ignore it. */
    fun handleAdNotification(notificationPayload: NotificationPayload) {
    }
}
