package com.zomato.notifications.notification.channels

/** One notification channel the app registers: its id, the name users see and its importance. */
data class AppNotificationChannel(
    val id: String,
    val name: String,
    val importance: Importance = Importance.IMPORTANCE_DEFAULT,
    val description: String? = null,
) {
    // Mapped one to one onto NotificationManager's importances when the channel is created.
    enum class Importance {
        IMPORTANCE_MIN,
        IMPORTANCE_LOW,
        IMPORTANCE_DEFAULT,
        IMPORTANCE_HIGH
    }
}
