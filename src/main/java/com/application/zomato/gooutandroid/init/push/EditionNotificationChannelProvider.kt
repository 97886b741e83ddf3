/*
 * Supplies the app's notification channels as a fixed list of five, each built from an id and a
 * localized name read from string resources. The default channel "z_others" comes from
 * getDefaultChannel and is also placed in the full list, so both paths yield the same definition.
 */
package com.application.zomato.gooutandroid.init.push

import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.notifications.notification.channels.AppNotificationChannel
import com.zomato.notifications.notification.channels.NotificationChannelProvider
import javax.inject.Inject

class EditionNotificationChannelProvider @Inject constructor() : NotificationChannelProvider {

    /**
     * A new list is built on every call, and the string resources are read again each time.
     */
    override fun getChannels(): ArrayList<AppNotificationChannel> {
        val appNotificationChannels = ArrayList<AppNotificationChannel>()
        appNotificationChannels.add(
            AppNotificationChannel(
                "alerts",
                ResourceUtils.getString(R.string.notification_channel_alerts),
                AppNotificationChannel.Importance.IMPORTANCE_DEFAULT
            )
        )
        appNotificationChannels.add(
            AppNotificationChannel(
                "offers_v2",
                ResourceUtils.getString(R.string.notification_channel_offers),
                AppNotificationChannel.Importance.IMPORTANCE_DEFAULT
            )
        )
        appNotificationChannels.add(getDefaultChannel())
        // Unlike alerts, offers and chat, this channel and the default one pass no importance, so
        // they get whatever AppNotificationChannel uses when importance is omitted.
        appNotificationChannels.add(
            AppNotificationChannel(
                "social_v2",
                ResourceUtils.getString(R.string.notification_channel_social))
        )
        appNotificationChannels.add(
            AppNotificationChannel(
                "chat_v2",
                ResourceUtils.getString(R.string.notification_channel_chat),
                AppNotificationChannel.Importance.IMPORTANCE_DEFAULT
            )
        )
        return appNotificationChannels
    }

    override fun getDefaultChannel(): AppNotificationChannel {
        return AppNotificationChannel(
            "z_others",
            ResourceUtils.getString(R.string.notification_channel_default)
        )
    }

    companion object
}
