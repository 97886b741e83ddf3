/*
 * Decides per payload whether a notification should be shown.
 */
package com.zomato.notifications.notification.parser

import com.zomato.notifications.notification.data.NotificationPayload

interface NotificationFilter {
    fun shouldDisplay(notification: NotificationPayload): Boolean
}
