/*
 * Screens incoming push payloads: those CleverTap recognises as its own are reported to a tracker
 * and rendered by the CleverTap FCM handler, and all others get false. Reporting happens only when
 * the payload carries a non-empty "nm" extra, and the report includes whether notifications can
 * actually appear on the payload's channel. After a successful render the current time is stored
 * in preferences.
 */
package com.application.zomato.gooutandroid.init.push

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.text.TextUtils
import androidx.core.app.NotificationManagerCompat
import com.application.edition.commons.crashlogger.CrashLogger
import com.clevertap.android.sdk.CleverTapAPI
import com.clevertap.android.sdk.pushnotification.fcm.CTFcmMessageHandler
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.helpers.CollectionHelper
import com.zomato.notifications.notification.data.NotificationPayload
import com.zomato.notifications.notification.parser.NotificationFilter

class CleverTapNotificationParser(
    val context: Context,
    val tracker: CleverTapNotificationParser.EventTracker
) : NotificationFilter {

    override fun shouldDisplay(notificationPayload: NotificationPayload) : Boolean {
        val cleverTapExtras = CollectionHelper.toBundle(notificationPayload.data)
        if (CleverTapAPI.getNotificationInfo(cleverTapExtras).fromCleverTap) {
            if (!TextUtils.isEmpty(cleverTapExtras.getString("nm"))) {
                val campaignId = cleverTapExtras.getString("wzrk_id")
                val campaignType = if (cleverTapExtras.getBoolean("wzrk-pn")) "PUSH" else ""
                val campaignImageKey = cleverTapExtras.getString("wzrk-bp")

                val channelId = notificationPayload.channelId
                // Before Android O only the app-wide switch counts. From O on, an empty channel id
                // counts as inactive. A missing manager or channel makes importance null, which
                // differs from IMPORTANCE_NONE, so that case counts as active. Any exception
                // during the check counts as inactive.
                val isChannelActive: Boolean = try {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
                        NotificationManagerCompat.from(context).areNotificationsEnabled()
                    else if (TextUtils.isEmpty(channelId)) {
                        false
                    } else {
                        (context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)
                            ?.getNotificationChannel(channelId)
                            ?.importance != NotificationManager.IMPORTANCE_NONE
                    }
                } catch (e: Exception) {
                    false
                }

                tracker.onEvent(
                    CleverTapNotificationEvent(
                        campaignId,
                        campaignType,
                        campaignImageKey,
                        isChannelActive
                    )
                )
            }

            notificationPayload.remoteMessage?.apply {
                var displayed = false
                try {
                    displayed = CTFcmMessageHandler().createNotification(
                        context.applicationContext,
                        this
                    )
                } catch (ex: Exception) {
                    CrashLogger.logException(ex)
                }

                if (displayed) {
                    BasePreferencesManager.putLong(
                        System.currentTimeMillis(),
                        "last_clevertap_notification_displayed_time"
                    )
                }
            }

            // True is returned for every CleverTap payload, even when rendering threw or there was
            // no remote message.
            return true
        }

        return false
    }

    interface EventTracker {
        fun onEvent(event: CleverTapNotificationEvent)
    }
}
