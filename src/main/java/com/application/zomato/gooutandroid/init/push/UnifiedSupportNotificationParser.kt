/*
 * Intercepts pushes whose data deeplink has the host unified-support and posts them itself as
 * support-chat notifications. For such a payload it skips posting when that chat session is
 * already open. Otherwise it records the session key in preferences, appends the message to a
 * stored history of at most six lines, ensures the notification channel exists, and posts an
 * inbox-style notification that opens the payload deeplink. Notifications are keyed by session and
 * group, so later messages in one conversation replace the earlier one.
 */
package com.application.zomato.gooutandroid.init.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import com.application.zomato.district.R
import com.zomato.chatsdk.activities.ChatSDKDeepLinkRouter
import com.zomato.chatsdk.chatcorekit.utils.ActionUtils
import com.zomato.chatsdk.init.ChatSdk
import com.zomato.chatsdk.notification.ChatNotificationManager
import com.zomato.chatsdk.notification.NotificationChannelHelper
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.notifications.notification.data.NotificationPayload
import com.zomato.notifications.notification.parser.NotificationFilter
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.zimageloader.ZImageLoader

class UnifiedSupportNotificationParser(
    val notificationHelper: EditionNotificationHelper,
) : NotificationFilter {
    /**
     * Returns true for every unified-support payload, whether or not a notification was posted
     * here, and false for all others; a missing data map is treated as empty.
     */
    override fun shouldDisplay(notificationPayload: NotificationPayload) =
        notificationPayload.data.orEmpty().let {
            val deeplink = it["deeplink"]
            if (deeplink?.toUri()?.host == "unified-support") {
                // The tap intent uses the payload's deeplink property, while the host check above
                // reads the deeplink entry of the data map.
                val deeplinkIntent = Intent(Intent.ACTION_VIEW, Uri.parse(notificationPayload.deeplink))
                with(notificationHelper.context) {
                    val setCroutonColor = ContextCompat.getColor(this, R.color.sushi_zred)
                    val title = it["title"]
                    val message = it["message"]
                    val imageUrl = it["image_url"]
                    // A missing group_type becomes an empty string, so session 42 without a group
                    // yields the key 42~.
                    val groupType = it.getOrElse("group_type") { "" }

                    val sessionId = deeplink?.let { url ->
                        ChatSDKDeepLinkRouter.parseDeepLink(
                            url
                        )
                    }
                    // No notification is posted for the session the chat UI currently has open.
                    if (sessionId != ChatSdk.openedSessionId) {
                        // Hashing the session~group key gives one id per conversation. It serves
                        // as both the notify id and the PendingIntent request code, so a new
                        // message for the same key replaces the shown notification and its tap
                        // target.
                        val notificationUID =
                            "$sessionId~$groupType".hashCode()
                        val notificationIds =
                            ChatNotificationManager.getNotificationIds().apply {
                                add(
                                    sessionId + "~" + groupType
                                )
                            }
                        // The key is added before the set is written back to preferences under
                        // support_notification_ids.
                        BasePreferencesManager.putStringSet(
                            "support_notification_ids",
                            notificationIds
                        )

                        // History changes only when both a session id and a message exist. The
                        // message is cut to 100 characters and appended to the stored lines, or
                        // starts a new list when none are stored.
                        if (sessionId != null && message != null) {
                            val notifyBody = ChatNotificationManager.getNotificationPayload(
                                sessionId, groupType
                            )?.apply {
                                this.add(
                                    ViewUtils2.truncateWithEllipsis(
                                        100,
                                        message,
                                        "",
                                        ""
                                    )
                                )
                            } ?: with(ArrayList<String>()) {
                                this.add(
                                    ViewUtils2.truncateWithEllipsis(
                                        100,
                                        message,
                                        "",
                                        ""
                                    )
                                )
                                this
                            }

                            // Only the newest six lines are kept: with seven lines the oldest is
                            // dropped before the JSON is saved under support_notify-session-group.
                            BasePreferencesManager.putString(
                                String.format(
                                    "support_notify-%s-%s",
                                    sessionId,
                                    groupType
                                ),
                                ActionUtils.toJson(notifyBody.takeLast(6))
                            )
                        }

                        val notificationManager =
                            ChatSdk.getContext().getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
                        // Uses the manifest's plain label when no label resource is set, otherwise
                        // the localized string.
                        val applicationName: String = ChatSdk.getContext().applicationInfo.let {
                            if (0 == it.labelRes) it.nonLocalizedLabel.toString() else ChatSdk.getContext().getString(
                                it.labelRes
                            )
                        }
                        val notificationChannelName = "Unified-Support: $applicationName"
                        val notificationChannelId =
                            "Unified-Support:" + ChatSdk.getContext().packageName

                        // Channels exist only on API 26 and later. Creating an existing channel id
                        // again does not reset its importance, so repeating this per message keeps
                        // user changes.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            val notificationChannel = NotificationChannel(
                                notificationChannelId,
                                notificationChannelName,
                                NotificationManager.IMPORTANCE_DEFAULT
                            )
                            NotificationChannelHelper.setChannelDescription(notificationChannel)
                            notificationManager?.createNotificationChannel(notificationChannel)
                        }

                        // FLAG_UPDATE_CURRENT refreshes the intent data of an existing
                        // PendingIntent with the same request code. FLAG_IMMUTABLE is added on API
                        // 23 and later, where the flag exists.
                        var pendingIntentFlags = 0
                        pendingIntentFlags = pendingIntentFlags or PendingIntent.FLAG_UPDATE_CURRENT
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            pendingIntentFlags =
                                pendingIntentFlags or PendingIntent.FLAG_IMMUTABLE
                        }

                        val contentIntent = PendingIntent.getActivity(
                            ChatSdk.getApplicationContext(),
                            notificationUID,
                            deeplinkIntent,
                            pendingIntentFlags
                        )
                        val notificationStyle = NotificationCompat.InboxStyle()
                        // Inbox lines come from ChatNotificationManager.getNotificationPayload for
                        // the same session and group, read after the history write above; null
                        // entries are skipped.
                        ChatNotificationManager.getNotificationPayload(sessionId, groupType)
                            ?.forEach { item ->
                                item?.let { notificationStyle.addLine(it) }
                            }

                        val supportNotification =
                            NotificationCompat.Builder(
                                ChatSdk.getContext(),
                                notificationChannelId
                            )
                                .setSmallIcon(R.drawable.notification_icon)
                                .setLargeIcon(
                                    BitmapFactory.decodeResource(
                                        ChatSdk.getContext().resources,
                                        R.mipmap.ic_launcher
                                    )
                                )
                                .setColor(setCroutonColor)
                                .setAutoCancel(true) // Cancel the notification after it's selected
                                .setContentTitle(title) // The notification's title
                                .setContentText(message) // The main body text of a notification
                                .setStyle(notificationStyle)
                                .setContentIntent(contentIntent)

                        // A non-empty image_url is loaded synchronously on the calling thread and
                        // replaces the launcher icon only when a bitmap comes back.
                        if (!imageUrl.isNullOrEmpty()) {
                            val image = ZImageLoader.loadBitmapSync(imageUrl)
                            if (image != null)
                                supportNotification.setLargeIcon(image)
                        }

                        // When the notification manager is unavailable nothing is posted, yet the
                        // payload is still reported as handled.
                        notificationManager?.notify(
                            notificationUID,
                            supportNotification.build()
                        )
                    }
                }
                return@let true
            } else
                return@let false
        }
}
