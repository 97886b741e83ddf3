/*
 * Receives Firebase Cloud Messaging callbacks and turns each data message into receipt tracking, a
 * display or a dismissal, and impression analytics. onMessageReceived first records a receipt on
 * Jumbo's worker through the shared TrackNotificationHelper.receivedIds map. It then drops legacy
 * payloads and builds a NotificationPayload. When the SDK parser is set and notification
 * permission is not blocked, it runs the displayer filters, then the PUSH or POP branch, and
 * finally reports handling and impressions. onDestroy reports any ids still left in receivedIds,
 * and onNewToken starts a token sync.
 */
package com.zomato.notifications.services

import android.text.TextUtils
import androidx.camera.core.internal.TextConcat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.JumboEvent
import com.library.zomato.jumbo2.tables.NotificationTracking.EntityType
import com.library.zomato.jumbo2.tables.NotificationTracking.EventName
import com.library.zomato.jumbo2.tables.NotificationTracking.FlowType
import com.zomato.notifications.NotificationsSdk
import com.zomato.notifications.notification.channels.ChannelNotRegisteredException
import com.zomato.notifications.notification.data.NotificationPayload
import com.zomato.notifications.notification.parser.ChannelInfoHolder
import com.zomato.notifications.permission.NotificationPermission
import com.zomato.notifications.services.track.TrackAction
import com.zomato.notifications.services.track.TrackNotificationHelper
import com.zomato.notifications.utils.NotificationTrackingHelper
import com.zomato.notifications.utils.PayloadUtils
import com.zomato.notifications.workers.fcmtokensync.FCMTokenSyncTask
import com.zomato.ui.atomiclib.init.logException

class ZomatoFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Reports receipts that onMessageReceived recorded but whose Jumbo task had not yet removed,
     * so they are not lost when the service is stopped. Each leftover id is reported as
     * ACTION_RECEIVED with its stored silent flag, and an empty serialized map takes the place of
     * the original message data.
     */
    override fun onDestroy() {
        super.onDestroy()
        val context = NotificationsSdk.appContext
        val receivedIds = TrackNotificationHelper.receivedIds
        if (receivedIds.isNotEmpty()) {
            // The tag carries the number of pending ids, so three outstanding receipts give the
            // tag "3".
            Jumbo.logEvent(
                JumboEvent.builder()
                    .setType("FCMServiceDestroyed")
                    .setTag(receivedIds.size.toString())
                    .build()
            )
            // The loop removes ids from the same map it iterates, and the Jumbo worker may write
            // to it at the same time. Any Throwable is therefore logged instead of escaping
            // onDestroy.
            try {
                for ((id, state) in receivedIds) {
                    TrackNotificationHelper.trackAction(
                        this,
                        id,
                        TrackAction.ACTION_RECEIVED,
                        state,
                        PayloadUtils.serialize(HashMap<String, String>())
                    )
                    TrackNotificationHelper.removeId(id)
                }
            } catch (e: Throwable) {
                logException(
                    Exception("Concurrent Modification Exception while removing ids in Track Notification Helper", e)
                )
            }
            // Clearing after the loop empties the map even if the loop stopped partway, so ids
            // after the failing one are dropped without being reported.
            TrackNotificationHelper.receivedIds.clear()
        }
    }

    /**
     * Handles one data message. Messages without a parser, or arriving while permission is
     * blocked, produce only the receipt and received-in-service events. Legacy payloads are
     * counted and go no further.
     */
    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        try {
            // The receipt is reported on Jumbo's worker; the id stays in receivedIds until it is
            // handed on, so onDestroy can still report it if the service dies first.
            Jumbo.execute {
                val receiptId = message.data["track_id"]
                if (!receiptId.isNullOrEmpty()) {
                    // A message with neither a title nor a message is silent, so data containing
                    // only track_id "a1" is stored as "a1" mapped to true.
                    val silent = message.data["title"].isNullOrEmpty() && message.data["message"].isNullOrEmpty()
                    TrackNotificationHelper.receivedIds[receiptId] = silent
                    TrackNotificationHelper.trackAction(
                        this, receiptId, TrackAction.ACTION_RECEIVED, silent, PayloadUtils.serialize(message.data)
                    )
                    TrackNotificationHelper.removeId(receiptId)
                }
            }
            // This runs as soon as the receipt task is queued, not after that task finishes.
            NotificationTrackingHelper.track(EventName.EVENT_NAME_NOTIFICATION_RECEIVED_IN_SERVICE)
        }
        catch (ex : Exception) {
            // An exception while queuing or tracking is reported as a non-fatal, built from
            // IN_CATCH_BLOCK joined with the exception message. Processing then continues with the
            // checks below.
            NotificationsSdk.getTracker()?.trackError(
                NotificationRecievedNonFatal(TextConcat.join("IN_CATCH_BLOCK", ex.message) ?: "")
            )
        }

        // Legacy payload format
        if (message.data.containsKey("Notification") &&
            message.data.containsKey("length") &&
            !message.data.containsKey("title") &&
            !message.data.containsKey("message")) {
            // Legacy messages are only counted and logged, never displayed.
            NotificationTrackingHelper.track(EventName.EVENT_NAME_OLD_NOTIFICATION_PAYLOAD_RECEIVED_IN_SERVICE)
            Jumbo.logEvent(
                JumboEvent.builder()
                    .setType("OldNotificationPayloadReceived").build())
            return
        }
        val context = NotificationsSdk.appContext
        val notificationPayload = NotificationPayload.Companion.Builder(message.data)
            .setMessage(message)
            .build()
        val parser: ChannelInfoHolder? = NotificationsSdk.parser
        if (parser != null) {
            // The value is true once the config callback has run, and null when there is no
            // notificationsConfig; it is never false. It is passed to buildBody for the
            // impression.
            val isConfigured: Boolean? = NotificationsSdk.config?.notificationsConfig?.let {
                it.onNotificationReceived(notificationPayload)
                true
            }
            if (!NotificationPermission.isBlocked()) {
                // Validate payload for required fields
                notificationPayload.isInvalid = TextUtils.isEmpty(notificationPayload.title) &&
                        TextUtils.isEmpty(notificationPayload.message) &&
                        notificationPayload.command.equals(NotificationPayload.Command.PUSH.command, ignoreCase = true)
                // A payload is invalid only for PUSH with both title and message empty, so a POP
                // without text still counts as valid.
                val displayer = parser.displayer
                // A filter returning true stops the default push/pop handling
                var isHandledByFilter = false
                // The first filter that returns true wins, and later filters are not asked. With
                // no displayer or no filters, isHandledByFilter stays false.
                val filters = displayer?.filters()
                if (filters != null) {
                    for (filter in filters) {
                        isHandledByFilter = filter.shouldDisplay(notificationPayload)
                        if (isHandledByFilter) {
                            break
                        }
                    }
                }
                val trackId: String? = notificationPayload.trackId
                // The notification id is the key used to dismiss a POP and the tag on the Jumbo
                // events below.
                val payloadSource = notificationPayload.notificationId

                // Invalid payloads only produce events. They get no display, no
                // onNotificationHandled call and no impression.
                if (notificationPayload.isInvalid) {
                    Jumbo.logEvent(
                        JumboEvent.builder()
                            .setType("InvalidNotificationPayloadReceived")
                            .setTag(payloadSource.toString())
                            .setData(trackId ?: "")
                            .build()
                    )
                    NotificationTrackingHelper.track(EventName.EVENT_NAME_NOTIFICATION_INVALID_PAYLOAD)
                } else {
                    var isChannelRegistered: Boolean
                    var showNotification: Boolean
                    // When a filter handled the message, both flags stay false, so tracking
                    // reports neither channel registration nor display.
                    if (!isHandledByFilter) {
                        when (NotificationPayload.Command.fromValue(notificationPayload.command)) {
                            NotificationPayload.Command.PUSH -> {
                                val notifChannelId = notificationPayload.channelId
                                val channelInfoProvider = parser.notificationChannelInfoProvider.asNotificationChannelManager
                                // A null or empty channel id is replaced by the provider's default
                                // channel in a copied payload, and the event records that the
                                // fallback happened.
                                val pushPayload = if (!TextUtils.isEmpty(notifChannelId) && notifChannelId != "") {
                                    notificationPayload
                                } else {
                                    JumboEvent.builder()
                                        .setType("ChannelIdNotAssigned")
                                        .setTag(payloadSource.toString())
                                        .setData(trackId ?: "")
                                        .send()
                                    NotificationTrackingHelper.track(EventName.EVENT_NAME_NOTIFICATION_CHANNEL_UNASSIGNED_ID)
                                    NotificationPayload.Companion.Builder(notificationPayload)
                                        .setNotificationChannelId(channelInfoProvider.defaultChannelId)
                                        .build()
                                }
                                val channelId = pushPayload.channelId
                                // showNotification is true whenever a displayer exists and display
                                // returned normally, whether or not the channel turns out to be
                                // enabled.
                                showNotification = displayer?.run { display(pushPayload); true } ?: false
                                // The channel is checked after display. An unregistered id throws
                                // ChannelNotRegisteredException, which is tracked with its message
                                // and stack trace and then counted as not registered.
                                isChannelRegistered = try {
                                    channelInfoProvider.isChannelEnabled(channelId.orEmpty())
                                } catch (e: ChannelNotRegisteredException) {
                                    val pushTrackId = pushPayload.trackId ?: ""
                                    JumboEvent.builder()
                                        .setType("UnregisteredNotificationChannelId")
                                        .setTag(channelId)
                                        .setData(pushTrackId)
                                        .send()
                                    NotificationTrackingHelper.track(
                                        EventName.EVENT_NAME_NOTIFICATION_INVALID_CHANNEL_ID,
                                        null,
                                        null,
                                        e.message,
                                        null,
                                        e.stackTraceToString()
                                    )
                                    false
                                }
                            }
                            NotificationPayload.Command.POP -> {
                                // POP dismisses the notification by its notification id and
                                // reports both flags as false.
                                displayer?.dismiss(payloadSource)
                                isChannelRegistered = false
                                showNotification = false
                            }
                            else -> {
                                // Unknown commands neither display nor dismiss anything.
                                isChannelRegistered = false
                                showNotification = false
                            }
                        }
                    } else {
                        isChannelRegistered = false
                        showNotification = false
                    }
                    val metaMap = notificationPayload.metadata
                    // onNotificationHandled and ad handling both need a track id. Messages without
                    // one skip both but still get an impression below.
                    if (trackId != null) {
                        if (displayer != null) {
                            val eligibilityForLinkEmbedded = notificationPayload.eligibilityForLinkEmbedded
                            // The fourth argument means displayed and enabled. If display ran but
                            // the channel is disabled, the call receives false and false.
                            displayer.onNotificationHandled(trackId, notificationPayload.notificationType,
                                isChannelRegistered, showNotification && isChannelRegistered, eligibilityForLinkEmbedded
                            )
                        }
                        // Ad notifications are those whose metadata source equals "ads-service".
                        if (metaMap["source"] == "ads-service") {
                            if (displayer != null) {
                                displayer.handleAdNotification(notificationPayload)
                            }
                        }
                    }
                    // Every valid payload gets one impression, and only the entity type differs
                    // between ads and the rest. A missing flow_type is passed to
                    // FlowType.fromValue as an empty string.
                    if (metaMap["source"] == "ads-service") {
                        NotificationTrackingHelper.track(
                            EventName.EVENT_NAME_NOTIFICATION_IMPRESSION,
                            EntityType.ENTITY_TYPE_ADS,
                            FlowType.fromValue(metaMap["flow_type"] ?: ""),
                            null,
                            NotificationTrackingHelper.buildBody(notificationPayload, isChannelRegistered, isConfigured)
                        )
                    } else {
                        NotificationTrackingHelper.track(
                            EventName.EVENT_NAME_NOTIFICATION_IMPRESSION,
                            EntityType.ENTITY_TYPE_UNSPECIFIED,
                            FlowType.fromValue(metaMap["flow_type"] ?: ""),
                            null,
                            NotificationTrackingHelper.buildBody(notificationPayload, isChannelRegistered, isConfigured)
                        )
                    }
                }
            }
        }
    }

    /**
     * An empty token starts no sync. syncToken receives only the application context and the
     * NEW_TOKEN source, not the token string itself.
     */
    override fun onNewToken(newToken: String) {
        super.onNewToken(newToken)
        runCatching {
            NotificationsSdk.appContext
        }
        if (!TextUtils.isEmpty(newToken)) {
            FCMTokenSyncTask.syncToken(applicationContext, FCMTokenSyncTask.TokenSource.NEW_TOKEN)
        }
    }

    /**
     * Carries the message that the catch block in onMessageReceived reports to the SDK tracker.
     */
    class NotificationRecievedNonFatal(message: String) : Exception(message)

    companion object {
        const val DEFAULT_ID = 0
    }

}
