/*
 * Assembles NotificationTracking analytics records and hands them to Jumbo. track combines device
 * metadata, the fields of an optional NotificationTrackingBody, caller-given entity and error
 * details, and the notification-permission state into one builder. buildBody derives that body
 * from a NotificationPayload, copying the text fields only for Ril notifications.
 */
package com.zomato.notifications.utils

import android.os.Build
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.AppMetaData
import com.library.zomato.jumbo2.tables.NotificationTracking
import com.library.zomato.jumbo2.tables.NotificationTracking.EntityType
import com.library.zomato.jumbo2.tables.NotificationTracking.EventName
import com.library.zomato.jumbo2.tables.NotificationTracking.FlowType
import com.library.zomato.jumbo2.tables.NotificationTracking.IsNotificationPermissionAllowed
import com.library.zomato.jumbo2.tables.NotificationTracking.NotificationEventSourceType
import com.zomato.notifications.notification.data.NotificationPayload
import com.zomato.notifications.permission.NotificationPermission

class NotificationTrackingHelper {

    companion object {
        /**
         * Every argument except eventName has a default, so callers pass only what applies.
         * entityType defaults to UNSPECIFIED, but an explicit null is still accepted.
         */
        fun track(
                eventName: EventName,
                entityType: EntityType? = EntityType.ENTITY_TYPE_UNSPECIFIED,
                flowType: FlowType? = null,
                entityId: String? = null,
                body: NotificationTrackingBody? = null,
                entityName: String? = null,
                eventSourceType: NotificationEventSourceType = NotificationEventSourceType.TYPE_UNSPECIFIED,
                errorMessage: String? = null,
                exceptionType: String? = null
        ) {

            val isJumboInitialised: Boolean? = false

            // The device model is the manufacturer and the model joined by a space: maker "M" with
            // model "X" gives "M X".
            val appMetaData = AppMetaData.Builder()
                    .osVersion(Build.VERSION.SDK_INT.toString())
                    .deviceModel(String.format("%s %s", Build.MANUFACTURER, Build.MODEL))
                    .build()

            // Every body field is read with a safe call, so a null body leaves all of them null.
            // Note that exceptionType is stored as the record's stack trace.
            val builder = NotificationTracking.Builder()
                    .appMetaData(appMetaData)
                    .eventName(eventName)
                    .entityType(entityType)
                    .flowType(flowType)
                    .title(body?.title)
                    .subtext(body?.subtext)
                    .body(body?.body)
                    .deeplink(body?.deeplink)
                    .action(body?.action)
                    .trackId(body?.trackId)
                    .notificationId(body?.notificationId)
                    .notificationDisplayed(body?.isNotificationDisplayed)
                    .commandType(body?.commandType)
                    .entityId(entityId)
                    .entityName(entityName)
                    .sourceType(eventSourceType)
                    .errorMessage(errorMessage)
                    .stackTrace(exceptionType)

            // The permission state is queried only on API level N and above. Older devices are
            // reported as PERMISSION_TYPE_UNSPECIFIED.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val isNotificationPermissionAllowed =
                        if (NotificationPermission.isPermissionDisabled()) {
                            IsNotificationPermissionAllowed.PERMISSION_NOT_ALLOWED
                        } else {
                            IsNotificationPermissionAllowed.PERMISSION_ALLOWED
                        }
                builder.isNotificationPermissionAllowed(isNotificationPermissionAllowed)
            } else {
                builder.isNotificationPermissionAllowed(IsNotificationPermissionAllowed.PERMISSION_TYPE_UNSPECIFIED)
            }

            val notificationTracking = builder
                    .build()

            // The record is sent at once only when the flag is true. Otherwise a lambda returning
            // it is appended to Jumbo.pendingEvents.
            if (isJumboInitialised == true) {
                Jumbo.trackEvent { notificationTracking }
            } else {
                Jumbo.pendingEvents.add { notificationTracking }
            }
        }

        /**
         * A true isRilNotification copies title, subtext and body as well. null or false copies
         * only deeplink, command type, ids and action, so the text fields stay null.
         */
        fun buildBody(
                notificationPayload: NotificationPayload,
                isNotificationDisplayed: Boolean,
                isRilNotification: Boolean?
        ): NotificationTrackingBody {
            return if (isRilNotification == true) {
                NotificationTrackingBody(
                        title = notificationPayload.title,
                        subtext = notificationPayload.subtext,
                        body = notificationPayload.body,
                        deeplink = notificationPayload.deeplink,
                        commandType = notificationPayload.commandType,
                        trackId = notificationPayload.trackId,
                        notificationId = notificationPayload.notificationId,
                        action = notificationPayload.action,
                        isNotificationDisplayed = isNotificationDisplayed
                )
            } else {
                NotificationTrackingBody(
                        deeplink = notificationPayload.deeplink,
                        commandType = notificationPayload.commandType,
                        trackId = notificationPayload.trackId,
                        notificationId = notificationPayload.notificationId,
                        action = notificationPayload.action,
                        isNotificationDisplayed = isNotificationDisplayed
                )
            }
        }
    }

    /**
     * All fields are nullable with null defaults. This lets buildBody's non-Ril branch omit the
     * text fields and lets track read each field safely.
     */
    data class NotificationTrackingBody(
            val title: String? = null,
            val subtext: String? = null,
            val body: String? = null,
            val deeplink: String? = null,
            val action: String? = null,
            val trackId: String? = null,
            val notificationId: Int? = null,
            val commandType: String? = null,
            val isNotificationDisplayed: Boolean? = null
    )
}
