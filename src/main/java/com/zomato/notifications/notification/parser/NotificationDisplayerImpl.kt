/*
 * Builds and posts Android notifications from a NotificationPayload and reports that they were
 * received, leaving most app-specific choices to the injected NotificationsConfig. display and
 * getFilters only forward to the config. postNotification loads bitmaps synchronously, builds the
 * notification and picks a tap target. It also adds up to three action buttons through
 * addActionButton. A tap either opens the config's click intent as an activity or, when
 * trampolining is allowed, goes through NotificationClickTrackBroadcastReceiver carrying the
 * deeplink intent. trackReceived sends a received-event call synchronously and passes any failed
 * call to TrackNotificationHelper for a retry.
 */
package com.zomato.notifications.notification.parser

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.application.zomato.district.R
import com.application.zomato.gooutandroid.init.push.NotificationKitTrackerImpl
import com.zomato.commons.helpers.getFireBaseDeepLinkFromAction
import com.zomato.commons.helpers.orDefaultValue
import com.zomato.notifications.NotificationsSdk
import com.zomato.notifications.init.NotificationsConfig
import com.zomato.notifications.notification.data.NotificationAction
import com.zomato.notifications.notification.data.NotificationPayload
import com.zomato.notifications.services.track.NotificationActionClickTrackBroadcastReceiver
import com.zomato.notifications.services.track.NotificationClickTrackBroadcastReceiver
import com.zomato.notifications.services.track.TrackAction
import com.zomato.notifications.services.track.TrackNotificationHelper
import com.zomato.notifications.utils.PayloadUtils
import com.zomato.zimageloader.ZImageLoader

class NotificationDisplayerImpl(val context: Context, val config: NotificationsConfig) :
    NotificationDisplayer,
    NotificationTrackingHandler {

    /**
     * postNotification and cancel share this manager, so cancel removes notifications by the same
     * id that notify used.
     */
    val notificationManager = NotificationManagerCompat.from(context)

    override fun display(notification: NotificationPayload) {
        config.displayNotification(notification)
    }
    override fun getFilters(): Iterator<NotificationFilter> {
        return config.getFilters()
    }

    override fun cancel(notifId :Int){
        notificationManager.cancel(notifId)
    }

    override fun postNotification(notificationPayload: NotificationPayload): Boolean {
        // Falls back to the app logo when no icon url is given
        val largeIconUrl = notificationPayload.largeIconUrl
        // Only OutOfMemoryError is caught. It is logged and leaves the notification with no large
        // icon at all, not the logo. Other throwables propagate.
        val largeIcon: Bitmap? = if (!largeIconUrl.isNullOrEmpty()) {
            try {
                ZImageLoader.loadBitmapSync(largeIconUrl)
            } catch (e: OutOfMemoryError) {
                NotificationsSdk.getTracker()?.let { (it as NotificationKitTrackerImpl).logException(e) }
                null
            }
        } else {
            BitmapFactory.decodeResource(context.resources, R.mipmap.district_app_logo)
        }
        val imageUrl = notificationPayload.imageUrl
        // The big picture is optional, and whether it loaded later decides both the style and the
        // return value.
        val picture: Bitmap? = if (!imageUrl.isNullOrEmpty()) {
            try {
                ZImageLoader.loadBitmapSync(imageUrl)
            } catch (e: OutOfMemoryError) {
                NotificationsSdk.getTracker()?.let { (it as NotificationKitTrackerImpl).logException(e) }
                null
            }
        } else {
            null
        }


        // A null channel id becomes an empty string for the builder, while ensureChannel and
        // onChannelUsed below still receive the raw value.
        val n = NotificationCompat.Builder(context, notificationPayload.channelId.orEmpty()).apply {
            // A null or empty title is replaced by the config's default title.
            setContentTitle(
                if (TextUtils.isEmpty(notificationPayload.title)) config.getDefaultTitle() else notificationPayload.title
            )
            setContentText(notificationPayload.text)
            setColor(ContextCompat.getColor(context, R.color.colorAccent))

            // Only the payload is passed to this hook; the builder itself is not handed over.
            config.onBuildNotification(notificationPayload)

            setSmallIcon(R.drawable.notification_icon)
        }

        //PendingIntent | Trampoline Enabled/Disabled
        val trampolineDisabled = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            // Below Android 12 (S), the config flag decides, treating a missing config as
            // disabled. From S onward, trampolines are always treated as disabled.
            NotificationsSdk.config?.trampolineDisabled ?: true
        } else {
            true
        }
        val notificationData = notificationPayload.data
        val notificationId = notificationPayload.notificationId
        // Disabled means the tap launches the config's click intent directly. Enabled means the
        // tap goes first to a broadcast receiver that holds the deeplink intent.
        val pendingIntent = if (trampolineDisabled) {
            // Using notificationId as the request code keeps the tap intents of different
            // notifications apart. FLAG_ONE_SHOT lets the intent fire once, and FLAG_IMMUTABLE is
            // added only from API 23 onward.
            PendingIntent.getActivity(
                context,
                notificationId,
                config.getClickIntent(notificationPayload),
                0.or(PendingIntent.FLAG_ONE_SHOT).or(
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) 0 else
                        PendingIntent.FLAG_IMMUTABLE
                )
            )
        } else {
            getFireBaseDeepLinkFromAction(notificationPayload.clickAction)
            val i: Intent = config.getDeeplinkIntent(notificationPayload.deeplink)
            // Any extras already on the deeplink intent are kept and extended; a fresh Bundle is
            // used only when it has none.
            var extras: Bundle? = i.getExtras()
            if (extras == null) {
                extras = Bundle()
            }
            // track_extras is set only when the payload data has entries. track_id is always set,
            // and is empty when trackId is null.
            if (!notificationData.isNullOrEmpty()) {
                extras.putString(
                    "track_extras",
                    PayloadUtils.toJson2(notificationData)
                )
            }
            extras.putString("track_id", notificationPayload.trackId ?: "")
            i.replaceExtras(extras)
            val broadcastIntent = Intent(
                context,
                NotificationClickTrackBroadcastReceiver::class.java
            )
            // The receiver gets the prepared deeplink intent under EXTRA_INTENT.
            broadcastIntent.putExtra(Intent.EXTRA_INTENT, i)
            PendingIntent.getBroadcast(
                context,
                notificationId,
                broadcastIntent,
                0.or(PendingIntent.FLAG_ONE_SHOT).or(
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) 0 else
                        PendingIntent.FLAG_IMMUTABLE
                )
            )
        }

        n.setContentIntent(pendingIntent)
        // A repeat notify with the same id won't alert again, and tapping dismisses the
        // notification.
        n.setOnlyAlertOnce(true)
        n.setAutoCancel(true)


        val actions = notificationPayload.firstAction
        val categories = notificationPayload.secondAction
        val quickReplies = notificationPayload.thirdAction
        // Slots 1 to 3 become the request codes of the buttons; a null action adds no button.
        addActionButton(n, actions, notificationId, 1)
        addActionButton(n, categories, notificationId, 2)
        addActionButton(n, quickReplies, notificationId, 3)

        val icon = notificationPayload.subText
        // The subtext is shown only when it is not blank.
        if (!icon.isNullOrBlank()) {
            n.setSubText(icon)
        }

        // The builder's extras are replaced by a bundle holding only "eta" from the payload data,
        // which is null when the data or the key is absent.
        val extras = Bundle()
        extras.putString("eta", notificationData?.get("eta"))
        n.setExtras(extras)

        // The channel is ensured before notify is called below.
        config.ensureChannel(notificationPayload.channelId)
        config.onChannelUsed(notificationPayload.channelId)
        config.onPreNotify(notificationPayload)

        if (largeIcon != null) {
            n.setLargeIcon(largeIcon)
        }
        // A loaded picture gives BigPictureStyle, reusing the large icon as its expanded icon.
        // Otherwise non-empty text gives BigTextStyle, and with neither no style is set.
        if (picture != null) {
            n.setStyle(NotificationCompat.BigPictureStyle().bigPicture(picture).bigLargeIcon(largeIcon))
        } else if (!TextUtils.isEmpty(notificationPayload.text)) {
            n.setStyle(
                NotificationCompat.BigTextStyle()
                    .bigText(notificationPayload.text)
            )
        }

        val notification = n.build()
        // Posting under an id that is already shown replaces that notification.
        notificationManager.notify(notificationId, notification)

        // True only when a big picture was loaded.
        return picture!=null
    }

    fun addActionButton(
        builder: NotificationCompat.Builder,
        action: NotificationAction?,
        notificationId: Int,
        requestCode: Int
    ) {
        // Each button broadcasts to NotificationActionClickTrackBroadcastReceiver with the
        // serialized action and the notification id.
        if (action != null) {
            val title = action.title.orDefaultValue()
            val args = Bundle().apply {
                putSerializable("notif_action", action)
                putInt("notification_id", notificationId)
            }
            val cl = Intent(context, NotificationActionClickTrackBroadcastReceiver::class.java)
            cl.putExtras(args)
            // The intent action, for example "notif_action_42_2" for id 42 and slot 2, keeps
            // buttons apart. Without it, the request code alone (1 to 3) would repeat across
            // notifications, and FLAG_UPDATE_CURRENT would overwrite another notification's
            // extras.
            cl.action = "notif_action_${notificationId}_$requestCode"
            val slideAction: PendingIntent = PendingIntent.getBroadcast(context, requestCode, cl,
                0.or(PendingIntent.FLAG_ONE_SHOT).or(PendingIntent.FLAG_UPDATE_CURRENT).or(
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) 0 else PendingIntent.FLAG_IMMUTABLE
                ))
            // Icon 0 means the button has no icon.
            builder.addAction(
                0,
                title,
                slideAction
            )
        }
    }

    override fun trackReceived(trackId: String, track: Boolean, silent: Boolean, trackProxy: Boolean, trackingUrl: String?) {
        // The config hook runs even when track is false.
        config.onNotificationReceived(trackId,trackingUrl,silent,trackProxy)
        if (track) {
            // Marks the request as pending, keyed by trackId, with its silent flag.
            TrackNotificationHelper.pendingRequests[trackId] = silent
            val action = TrackAction.ACTION_RECEIVED
            val call = TrackNotificationHelper.createTrackCall(trackId, action.action, silent, HashMap<String, String>())
            var success = false
            try {
                // Runs on the calling thread. It counts as a success only for an HTTP success
                // whose body reports isSuccess true.
                val response = call.execute()
                success = response.isSuccessful && response.body()?.isSuccess == true
            } catch (e: Exception) {
                // A thrown exception is logged and leaves success false, so the call is retried
                // below.
                NotificationsSdk.getTracker()?.let { (it as NotificationKitTrackerImpl).logException(e) }
            } finally {
                // Because this runs in finally, the pending entry is cleared whether the call
                // succeeded, failed or threw.
                TrackNotificationHelper.removePendingRequest(trackId)
                // Unsuccessful requests are handed back to the helper to be sent again
                if (!success) {
                    TrackNotificationHelper.scheduleRetry(context, trackId, action, silent, null)
                }
            }
        }
    }

    companion object {
    }
}
