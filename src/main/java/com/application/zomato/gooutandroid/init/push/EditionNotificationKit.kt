/*
 * Holds the Android context and the NotificationsInitParams, injected together for notification
 * setup.
 */
package com.application.zomato.gooutandroid.init.push

import android.content.Context
import com.zomato.notifications.init.NotificationsInitParams
import javax.inject.Inject

class EditionNotificationKit @Inject internal constructor(
    val context: Context,
    internal val notificationKitDependencies: NotificationsInitParams,
)
