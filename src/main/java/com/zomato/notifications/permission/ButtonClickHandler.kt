/*
 * Handles a tap on the permission dialog's positive button. On Android 13 and later it either
 * opens the screen built by NotificationPermission.createIntent, when a rationale should be shown,
 * or sends tracking events and launches the fragment's runtime permission request. On older
 * versions, which have no runtime notification permission, it opens that screen and closes the
 * dialog. The fragment owns the launcher, so the user's answer reaches PermissionResultCallback,
 * not this class.
 */
package com.zomato.notifications.permission

import android.Manifest
import android.os.Build
import android.view.View
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.NotificationTracking
import com.library.zomato.jumbo2.tables.TrackingEvent
import com.zomato.notifications.NotificationsSdk
import com.zomato.notifications.utils.NotificationTrackingHelper
import com.zomato.ui.atomiclib.init.logException

class ButtonClickHandler(private val notificationPermissionFragment: NotificationPermissionFragment): View.OnClickListener {
    override fun onClick(view: View) {
        // Reports a positive result on every tap, before any branch runs; nothing is reported when
        // NotificationsSdk has no tracker.
        NotificationsSdk.getTracker()?.let {
            it.trackPermissionResult(
                true)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            try {
                // When a rationale should be shown, the intent's screen opens instead of the
                // system prompt, and the dialog stays open.
                if (notificationPermissionFragment.shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                    notificationPermissionFragment.context?.let {
                        notificationPermissionFragment.startActivity(
                            NotificationPermission.createIntent(it)
                        )
                    }
                } else {
                    // The prompt-shown event goes to Jumbo only when a tracker exists, while the
                    // NotificationTrackingHelper event below is sent either way.
                    if (NotificationsSdk.getTracker() != null){
                        val builder = TrackingEvent.builder()
                        builder.eventName = "NotificationPermissionPromptShownEvent"
                        Jumbo.trackEvent(builder.build())
                    }
                    NotificationTrackingHelper.track(NotificationTracking.EventName.EVENT_NAME_PERMISSION_REQUEST)
                    // The answer arrives later in PermissionResultCallback, which dismisses the
                    // fragment; this branch does not dismiss it.
                    notificationPermissionFragment.permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            } catch (e: Throwable) {
                // Any throwable is logged rather than rethrown, and the dialog stays open.
                e.logException()
            }
        } else {
            try {
                val intent = NotificationPermission.createIntent(
                    notificationPermissionFragment.context!!
                )
                notificationPermissionFragment.context!!.startActivity(intent)
            } catch (e: Throwable) {
                e.logException()
            }
            // Runs even when opening the screen failed, so on these versions every tap closes the
            // dialog.
            notificationPermissionFragment.dismiss()
        }
    }

}
