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
}
