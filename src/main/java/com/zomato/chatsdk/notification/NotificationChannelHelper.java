/*
 * Sets one fixed description string on whichever notification channel it receives.
 */
package com.zomato.chatsdk.notification;

import android.app.NotificationChannel;

public final class NotificationChannelHelper {
    public static void setChannelDescription(NotificationChannel channel) {
        channel.setDescription("Unified-Support Alerts");
    }
}
