package com.zomato.notifications.permission

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.zomato.notifications.NotificationsSdk

/** Whether the app may post notifications, and the way to the settings page that changes it. */
object NotificationPermission {

    /** From Android 13 on, notifications need a runtime permission. */
    @JvmStatic
    fun isRuntimePermissionRequired(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU

    /** True when the user has turned the app's notifications off (or not granted the permission). */
    @JvmStatic
    fun isPermissionDisabled(): Boolean {
        val context = NotificationsSdk.appContext ?: return false
        if (isRuntimePermissionRequired() &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) {
            return true
        }
        return !NotificationManagerCompat.from(context).areNotificationsEnabled()
    }

    /** True when pushes can't be shown at all, so they aren't processed. */
    @JvmStatic
    fun isBlocked(): Boolean = isPermissionDisabled()

    /** Opens the app's notification settings. */
    @JvmStatic
    fun createIntent(context: Context): Intent =
        Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
}
