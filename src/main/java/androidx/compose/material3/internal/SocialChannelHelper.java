/*
 * Reads the "fcm_fallback_notification_channel" channel that NotificationChannelHelper builds, and
 * deletes the "social" channel, both by fixed id.
 */
package androidx.compose.material3.internal;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public final class SocialChannelHelper {
    /**
     * Returns null when no channel with that id has been created.
     */
    public static NotificationChannel getFcmFallbackChannel(final NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("fcm_fallback_notification_channel");
    }

    public static void deleteSocialChannel(final NotificationManager notificationManager) {
        notificationManager.deleteNotificationChannel("social");
    }
}
