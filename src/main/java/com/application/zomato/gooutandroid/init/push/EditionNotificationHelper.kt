/*
 * Connects the shared notifications library to this app through the NotificationsConfig callbacks.
 * It forwards new push tokens to CleverTap and AppsFlyer, turns notification deeplinks into
 * intents for DeeplinkActivity, supplies the ordered filters that parse incoming pushes, and sends
 * AppDebugEvents when pushes or ad pushes arrive. Its context is also read by
 * UnifiedSupportNotificationParser, which receives this helper as its constructor argument.
 */
package com.application.zomato.gooutandroid.init.push

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.application.zomato.district.R
import com.application.zomato.gooutandroid.deeplink.DeeplinkActivity
import com.application.zomato.gooutandroid.init.atomic.ActionItemDataTypeToken
import com.appsflyer.AppsFlyerLib
import com.clevertap.android.sdk.pushnotification.PushConstants
import com.application.zomato.gooutandroid.init.clevertap.CleverTapHelper
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.district.jumbo.tables.AppDebugEvents
import com.zomato.notifications.init.NotificationsConfig
import com.zomato.notifications.notification.data.NotificationAction
import com.zomato.notifications.notification.data.NotificationPayload
import com.zomato.notifications.notification.parser.NotificationFilter
import java.lang.reflect.Type
import javax.inject.Inject

class EditionNotificationHelper @Inject constructor(
    val context: Context,
) : NotificationsConfig {

    override fun onNewToken(token: String) {
        // When cleverTapApi is null the CleverTap registration is skipped, yet AppsFlyer on the
        // next line still receives the token for uninstall tracking.
        CleverTapHelper.cleverTapApi?.let { it.pushFcmRegistrationId(token, true) }
        AppsFlyerLib.getInstance().updateServerUninstallToken(context, token)
    }

    override fun getAppName(): String = ResourceUtils.getString(R.string.app_name)

    override fun getNotificationIntent(notificationPayload: NotificationPayload): Intent {
        val deeplinkIntent =
            Intent(context, DeeplinkActivity::class.java)
        deeplinkIntent.data = Uri.parse(notificationPayload.deeplink ?: "edition://home")
        return deeplinkIntent
    }

    override fun onNotificationDismissed(notificationPayload: NotificationPayload) {}

    override fun getDeeplinkIntent(deeplink: String?): Intent {
        val deeplinkIntent = Intent(context, DeeplinkActivity::class.java)
        deeplinkIntent.data = Uri.parse(deeplink ?: "edition://home")
        return deeplinkIntent
    }

    /**
     * Builds a new list on every call: the CleverTap parser, given its own
     * NotificationDeliveredTracker, comes before the unified support parser, which gets this
     * helper so it can reach the app context.
     */
    override fun getNotificationFilters(): Iterator<NotificationFilter> =
        listOf(
            CleverTapNotificationParser(
                context,
                NotificationDeliveredTracker()
            ),
            UnifiedSupportNotificationParser(this)
        ).iterator()

    override fun onNotificationShown(notificationPayload: NotificationPayload) {}

    override fun onAdsNotificationReceived(notification: NotificationPayload) {
        AppDebugEvents.Companion.Builder().apply {
            eventName = "ADS_NOTIFICATION_RECEIVED"
            putMetadata("track_id", notification.trackId.toString())
            putMetadata("notification_payload", notification.data.toString())
        }.build().send()
    }

    override fun onNotificationClicked(notificationPayload: NotificationPayload) {}

    override fun onNotificationAction(context: Context, action: NotificationAction) {
        action.primaryAction
        action.secondaryAction
    }

    override fun onPushNotificationReceived(
        trackId: String,
        deeplink: String?,
        notificationDisplayed: Boolean,
        imageDisplayed: Boolean,
    ) {
        AppDebugEvents.Companion.Builder().apply {
            eventName = "PUSH_NOTIFICATION_RECEIVED"
            putMetadata("track_id", trackId)
            putMetadata("notification_displayed", notificationDisplayed.toString())
            putMetadata("notification_image_displayed", imageDisplayed.toString())
            // deeplink.toString() records the text null when no deeplink is present, so the
            // metadata key is always set.
            putMetadata("deeplink", deeplink.toString())
        }.build().send()
    }

    override fun onChannelEnabled(channel: String) {}

    override fun onChannelDisabled(channel: String) {}

    /**
     * Only click_action and secondary_click_action map to the Type from ActionItemDataTypeToken;
     * any other action key returns null.
     */
    override fun getActionType(action: String): Type? {
        return when (action) {
            "click_action", "secondary_click_action" -> ActionItemDataTypeToken().type
            else -> null
        }
    }
}
