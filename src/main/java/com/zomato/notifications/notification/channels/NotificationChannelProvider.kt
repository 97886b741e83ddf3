/*
 * Source of the app's channel definitions and the one used as default.
 */
package com.zomato.notifications.notification.channels

import java.util.ArrayList

interface NotificationChannelProvider {
    fun getChannels(): ArrayList<AppNotificationChannel>
    fun getDefaultChannel(): AppNotificationChannel
}
