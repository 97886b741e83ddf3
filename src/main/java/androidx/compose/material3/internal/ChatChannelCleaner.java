/*
 * Deletes the notification channel with id "chat" through the supplied NotificationManager.
 */
package androidx.compose.material3.internal;

import android.app.NotificationManager;

public final class ChatChannelCleaner {
    public static void deleteChatChannel(NotificationManager manager) {
        manager.deleteNotificationChannel("chat");
    }
}
