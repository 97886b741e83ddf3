/*
 * Receives the notification permission answer from the fragment's launcher and reports the granted
 * or denied value to the tracker when one exists.
 */
package com.zomato.notifications.permission

import androidx.activity.result.ActivityResultCallback
import com.application.zomato.gooutandroid.init.push.NotificationKitTrackerImpl
import com.zomato.notifications.NotificationsSdk

class PermissionResultCallback(private val fragment : NotificationPermissionFragment) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(result: Boolean) {
        if (result) {
            (NotificationsSdk.getTracker() as NotificationKitTrackerImpl?)?.trackPermissionChange(true)
        } else {
            (NotificationsSdk.getTracker() as NotificationKitTrackerImpl?)?.trackPermissionChange(false)
        }
        // Dismisses on both outcomes, which also triggers the fragment's close events.
        fragment.dismiss()
    }
}
