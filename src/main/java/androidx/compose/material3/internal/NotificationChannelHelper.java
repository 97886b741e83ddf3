/*
 * Works with notification channels by fixed id: it deletes "offers" and builds the
 * "fcm_fallback_notification_channel" channel at default importance.
 */
package androidx.compose.material3.internal;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public final class NotificationChannelHelper {
    public static void deleteOffersChannel(final NotificationManager offersNotificationManager) {
        offersNotificationManager.deleteNotificationChannel("offers");
    }

    /**
     * The channel exists in the system only after it is passed to createNotificationChannel.
     */
    public static NotificationChannel createFcmFallbackChannel(final String defaultNotificationChannelName) {
        return new NotificationChannel("fcm_fallback_notification_channel", defaultNotificationChannelName, NotificationManager.IMPORTANCE_DEFAULT);
    }
}
