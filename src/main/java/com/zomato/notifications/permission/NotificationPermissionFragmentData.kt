package com.zomato.notifications.permission

import com.library.zomato.jumbo2.tables.NotificationTracking
import java.io.Serializable

/**
 * What the permission dialog is opened with: the message to show (the layout's own text when empty)
 * and where the prompt came from, for tracking.
 */
data class NotificationPermissionFragmentData(
    var dialogSubTitleValue: String? = null,
    val source: NotificationTracking.NotificationEventSourceType? = null,
) : Serializable
