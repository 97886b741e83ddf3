package com.zomato.notifications.init

import android.content.Context
import android.content.Intent
import com.zomato.notifications.NotificationsSdk
import com.zomato.notifications.notification.data.NotificationAction
import com.zomato.notifications.notification.data.NotificationPayload
import com.zomato.notifications.notification.parser.NotificationDisplayerImpl
import com.zomato.notifications.notification.parser.NotificationFilter
import java.lang.reflect.Type

/**
 * What the notifications kit asks of the app: the intents a notification opens, the filters that may
 * take a push over, and hooks as pushes arrive, show and are acted on. The hooks do nothing unless the
 * app overrides them; by default a push is shown as the kit's standard notification.
 */
interface NotificationsConfig {

    fun getAppName(): String

    fun getNotificationIntent(notificationPayload: NotificationPayload): Intent

    fun getDeeplinkIntent(deeplink: String?): Intent

    fun getNotificationFilters(): Iterator<NotificationFilter>

    fun getActionType(action: String): Type?

    fun onNewToken(token: String) {}

    fun onTokenFetched(token: String?) {
        if (token != null) onNewToken(token)
    }

    fun getClickIntent(notificationPayload: NotificationPayload): Intent = getNotificationIntent(notificationPayload)

    fun getFilters(): Iterator<NotificationFilter> = getNotificationFilters()

    fun getDefaultTitle(): String = getAppName()

    /** Shows [notificationPayload] as the kit's standard notification. */
    fun displayNotification(notificationPayload: NotificationPayload) {
        val context: Context = NotificationsSdk.appContext ?: return
        NotificationDisplayerImpl(context, this).postNotification(notificationPayload)
    }

    fun onNotificationReceived(notificationPayload: NotificationPayload) {}

    fun onNotificationReceived(trackId: String, trackingUrl: String?, silent: Boolean, trackProxy: Boolean) {}

    fun onBuildNotification(notificationPayload: NotificationPayload) {}

    fun onPreNotify(notificationPayload: NotificationPayload) {}

    fun ensureChannel(channelId: String?) {}

    fun onChannelUsed(channelId: String?) {}

    fun prepareChannel(channelId: String) {}

    fun configureChannel(channelId: String) {}

    fun onNotificationShown(notificationPayload: NotificationPayload) {}

    fun onNotificationDismissed(notificationPayload: NotificationPayload) {}

    fun onNotificationClicked(notificationPayload: NotificationPayload) {}

    fun onAdsNotificationReceived(notification: NotificationPayload) {}

    fun onNotificationAction(context: Context, action: NotificationAction) {}

    fun onPushNotificationReceived(trackId: String, deeplink: String?, notificationDisplayed: Boolean, imageDisplayed: Boolean) {}

    fun onChannelEnabled(channel: String) {}

    fun onChannelDisabled(channel: String) {}
}
