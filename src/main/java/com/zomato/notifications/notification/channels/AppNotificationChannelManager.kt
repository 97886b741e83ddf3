/*
 * Registers the app's notification channels with Android and answers whether a given channel can
 * show notifications. initializeChannels() turns every AppNotificationChannel from the provider
 * into a platform NotificationChannel and registers them in one batch. isChannelEnabled() then
 * reads the platform state back. Before Android O, channel creation does nothing and enablement is
 * the app-wide setting.
 */
package com.zomato.notifications.notification.channels

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.media.AudioAttributes
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import com.zomato.notifications.init.NotificationsConfig
import com.zomato.notifications.notification.channels.AppNotificationChannel.Importance
import java.util.ArrayList
import javax.inject.Inject

internal class AppNotificationChannelManager @Inject constructor(
    private val appContext: Context,
    private val channelProvider: NotificationChannelProvider,
    private val notificationsConfig: NotificationsConfig
) : NotificationChannelManager, ChannelManagerAccessor {

    /**
     * Returns itself so callers holding the ChannelManagerAccessor type can reach this concrete
     * class.
     */
    override val asNotificationChannelManager: AppNotificationChannelManager
        get() = this

    override val defaultChannelId: String
        get() = channelProvider.getDefaultChannel().id

    override fun initializeChannels() {
        createNotificationChannels2()
    }

    /**
     * On O and later, a registered channel counts as enabled unless its importance is NONE, and an
     * id never registered throws; for example, calling this before initializeChannels() throws.
     * Below O the id is ignored.
     */
    @Throws(ChannelNotRegisteredException::class)
    override fun isChannelEnabled(id: String) =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            appContext.getSystemService(NotificationManager::class.java).getNotificationChannel(id)?.run {
                importance != NotificationManager.IMPORTANCE_NONE
            } ?: throw ChannelNotRegisteredException(id)
        } else {
            NotificationManagerCompat.from(appContext).areNotificationsEnabled()
        }

    fun createNotificationChannels2() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channels = ArrayList<NotificationChannel>()
            val defaultAudioAttributeSound: AudioAttributes =
                AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build()
            val notificationChannels = channelProvider.getChannels()

            for (it in notificationChannels) {
                // The when has no else branch, so a new Importance value fails compilation here
                // until it is mapped to an Android level.
                val importanceAndroid = when (it.importance) {
                    Importance.IMPORTANCE_MIN -> NotificationManager.IMPORTANCE_MIN
                    Importance.IMPORTANCE_DEFAULT -> NotificationManager.IMPORTANCE_DEFAULT
                    Importance.IMPORTANCE_LOW -> NotificationManager.IMPORTANCE_LOW
                    Importance.IMPORTANCE_HIGH -> NotificationManager.IMPORTANCE_HIGH
                }

                val channel =
                    NotificationChannel(it.id, it.name, importanceAndroid)
                channel.description = it.description
                notificationsConfig.prepareChannel(it.id)
                notificationsConfig.configureChannel(it.id)

                channels.add(channel)
            }
            // All channels go to the system in a single call after the loop.
            appContext.getSystemService(NotificationManager::class.java).createNotificationChannels(channels)
        }
    }
}
