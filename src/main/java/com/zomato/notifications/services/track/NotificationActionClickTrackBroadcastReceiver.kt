package com.zomato.notifications.services.track

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import com.zomato.notifications.NotificationsSdk
import com.zomato.notifications.notification.data.NotificationAction

/**
 * Gets a tap on one of a notification's action buttons: takes the notification down and hands the
 * button's action to the app's notifications config.
 */
class NotificationActionClickTrackBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (context == null || intent == null) return
        val notificationId = intent.getIntExtra("notification_id", 0)
        NotificationManagerCompat.from(context).cancel(notificationId)
        @Suppress("DEPRECATION")
        val action = intent.getSerializableExtra("notif_action") as? NotificationAction ?: return
        NotificationsSdk.getConfig()?.notificationsConfig?.onNotificationAction(context, action)
    }
}
