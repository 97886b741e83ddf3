package com.zomato.notifications.permission

/** How the app asks for the notification permission; CUSTOM shows the app's own screen first. */
enum class NotificationDialogType {
    CUSTOM
}
