/*
 * Handles the two buttons of the location permission dialog. The settings button opens this app's
 * details screen in system settings. The other button asks for fine location with request code 1.
 * In both cases the listener hears about the press and the press is tracked with the settings
 * flag.
 */
package com.zomato.chatsdk.utils

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.core.app.ActivityCompat
import com.zomato.chatsdk.activities.ShareLocationPermissionListener
import com.zomato.chatsdk.baseClasses.BaseAppCompactActivity
import com.zomato.chatsdk.chatcorekit.tracking.ChatTracker

class LocationPermissionCallback(val activity: BaseAppCompactActivity, val listener: ShareLocationPermissionListener?) : PermissionUtils.PermissionInteraction {

    override fun onPrimaryClick() {
        ChatTracker.trackEvent("LOCATION_PERMISSION_DIALOG_SECONDARY_BUTTON_CLICKED")
        listener?.onSecondaryButtonClick()
    }

    override fun onPermissionResult(isSettingsButton: Boolean) {
        if (isSettingsButton) {
            // The settings screen opens only while the activity is neither finishing nor
            // destroyed. Otherwise nothing is launched, but the listener call and the tracking
            // below still run.
            activity.takeIf { !it.isFinishing and !it.isDestroyed }?.let { currentActivity ->
                Intent().apply {
                    action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    data = Uri.fromParts("package", currentActivity.packageName, null)
                }.also {
                    currentActivity.startActivity(it)
                }
            }
        } else {
            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 1)
        }
        listener?.onPrimaryButtonClick(isSettingsButton)
        ChatTracker.trackEventWithMetadata("LOCATION_PERMISSION_DIALOG_PRIMARY_BUTTON_CLICKED", mapOf(
                "VAR_IS_SETTINGS_BUTTON" to isSettingsButton.toString()))
    }
}
