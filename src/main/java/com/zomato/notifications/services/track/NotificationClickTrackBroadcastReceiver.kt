package com.zomato.notifications.services.track

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Gets a tap on a push notification: reports the click for the push's track id, then opens the
 * deeplink intent the notification carried in EXTRA_INTENT.
 */
class NotificationClickTrackBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (context == null || intent == null) return
        @Suppress("DEPRECATION")
        val target = intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) ?: return
        val trackId = target.getStringExtra("track_id").orEmpty()
        if (trackId.isNotEmpty()) {
            TrackNotificationHelper.trackAction(
                context, trackId, TrackAction.ACTION_CLICKED, false, target.getStringExtra("track_extras"),
            )
        }
        target.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(target)
    }
}
