/*
 * Describes one push-notification event as an immutable record of nullable fields, plus the small
 * enums that classify it. The Builder keeps every field private and exposes one chainable setter
 * per field. A row is therefore assembled only through those setters followed by build, which
 * passes the values by position into the constructor. Each enum here begins with an unspecified
 * entry. FlowType.fromValue is the only place in this file that maps a free string onto an enum.
 */
package com.library.zomato.jumbo2.tables

/**
 * One push-notification row (JumboHelper.notificationTrackingToJson writes it): what happened to
 * a notification (received, shown, permission asked...) and the notification's own fields.
 * Built through the fluent Builder.
 */
class NotificationTracking(
    val appMetaData: AppMetaData?,
    val eventName: EventName?,
    val entityType: EntityType?,
    val flowType: FlowType?,
    val title: String?,
    val subtext: String?,
    val body: String?,
    val deeplink: String?,
    val action: String?,
    val trackId: String?,
    val notificationId: Int?,
    val commandType: String?,
    val isNotificationDisplayed: Boolean?,
    val entityId: String?,
    val entityName: String?,
    val errorMessage: String?,
    val stackTrace: String?,
    val sourceType: NotificationEventSourceType?,
    val isNotificationPermissionAllowed: IsNotificationPermissionAllowed?,
) {

    /**
     * The entries fall into two groups. One is the notification lifecycle: received, old or
     * invalid payload, channel problems, impression, error and token refresh. The other is the
     * permission prompt: request, pop-up shown or dismissed, either button tapped, then granted or
     * denied.
     */
    enum class EventName {
        EVENT_NAME_UNSPECIFIED,
        EVENT_NAME_NOTIFICATION_RECEIVED_IN_SERVICE,
        EVENT_NAME_OLD_NOTIFICATION_PAYLOAD_RECEIVED_IN_SERVICE,
        EVENT_NAME_NOTIFICATION_INVALID_PAYLOAD,
        EVENT_NAME_NOTIFICATION_CHANNEL_UNASSIGNED_ID,
        EVENT_NAME_NOTIFICATION_INVALID_CHANNEL_ID,
        EVENT_NAME_NOTIFICATION_IMPRESSION,
        EVENT_NAME_NOTIFICATION_ERROR,
        EVENT_NAME_NOTIFICATION_TOKEN_REFRESH,
        EVENT_NAME_PERMISSION_REQUEST,
        EVENT_NAME_PERMISSION_REQUEST_POP_UP_VISIBLE,
        EVENT_NAME_PERMISSION_REQUEST_POP_UP_DISMISS,
        EVENT_NAME_PERMISSION_REQUEST_POP_UP_POSITIVE_BUTTON_TAPPED,
        EVENT_NAME_PERMISSION_REQUEST_POP_UP_NEGATIVE_BUTTON_TAPPED,
        EVENT_NAME_PERMISSION_GRANTED,
        EVENT_NAME_PERMISSION_DENIED
    }

    enum class EntityType {
        ENTITY_TYPE_UNSPECIFIED,
        ENTITY_TYPE_ADS
    }

    // The payload's flow_type; a value this build doesn't know is kept as unspecified.
    enum class FlowType {
        FLOW_TYPE_UNSPECIFIED;

        companion object {
            /**
             * Matching is by enum name and ignores case, so "flow_type_unspecified" maps to
             * FLOW_TYPE_UNSPECIFIED. Unlike valueOf, it never throws: any other string, including
             * "", also lands on FLOW_TYPE_UNSPECIFIED.
             */
            @JvmStatic
            fun fromValue(value: String): FlowType =
                entries.firstOrNull { it.name.equals(value, ignoreCase = true) } ?: FLOW_TYPE_UNSPECIFIED
        }
    }

    enum class NotificationEventSourceType {
        TYPE_UNSPECIFIED
    }

    /**
     * This is three-way rather than Boolean, so an unspecified value stays distinct from an
     * explicit PERMISSION_NOT_ALLOWED.
     */
    enum class IsNotificationPermissionAllowed {
        PERMISSION_TYPE_UNSPECIFIED,
        PERMISSION_ALLOWED,
        PERMISSION_NOT_ALLOWED
    }

    /**
     * All fields are private, so callers must use the setters. Each setter returns this Builder
     * for chaining and accepts null to clear a field. build reads the values as they stand at call
     * time.
     */
    class Builder {
        private var appMetaData: AppMetaData? = null
        private var eventName: EventName? = null
        private var entityType: EntityType? = null
        private var flowType: FlowType? = null
        private var title: String? = null
        private var subtext: String? = null
        private var body: String? = null
        private var deeplink: String? = null
        private var action: String? = null
        private var trackId: String? = null
        private var notificationId: Int? = null
        private var commandType: String? = null
        /**
         * The field is called notificationDisplayed here and set through
         * notificationDisplayed(...), but it arrives in the record as isNotificationDisplayed.
         */
        private var notificationDisplayed: Boolean? = null
        private var entityId: String? = null
        private var entityName: String? = null
        private var errorMessage: String? = null
        private var stackTrace: String? = null
        private var sourceType: NotificationEventSourceType? = null
        private var isNotificationPermissionAllowed: IsNotificationPermissionAllowed? = null

        fun appMetaData(value: AppMetaData?) = apply { appMetaData = value }
        fun eventName(value: EventName?) = apply { eventName = value }
        fun entityType(value: EntityType?) = apply { entityType = value }
        fun flowType(value: FlowType?) = apply { flowType = value }
        fun title(value: String?) = apply { title = value }
        fun subtext(value: String?) = apply { subtext = value }
        fun body(value: String?) = apply { body = value }
        fun deeplink(value: String?) = apply { deeplink = value }
        fun action(value: String?) = apply { action = value }
        fun trackId(value: String?) = apply { trackId = value }
        fun notificationId(value: Int?) = apply { notificationId = value }
        fun commandType(value: String?) = apply { commandType = value }
        fun notificationDisplayed(value: Boolean?) = apply { notificationDisplayed = value }
        fun entityId(value: String?) = apply { entityId = value }
        fun entityName(value: String?) = apply { entityName = value }
        fun errorMessage(value: String?) = apply { errorMessage = value }
        fun stackTrace(value: String?) = apply { stackTrace = value }
        fun sourceType(value: NotificationEventSourceType?) = apply { sourceType = value }
        fun isNotificationPermissionAllowed(value: IsNotificationPermissionAllowed?) =
            apply { isNotificationPermissionAllowed = value }

        /**
         * The arguments go by position and must follow the constructor's order. This matters most
         * for the long runs of adjacent String? fields (title, subtext, body, deeplink, action,
         * trackId), where a swap would compile unnoticed.
         */
        fun build() = NotificationTracking(
            appMetaData, eventName, entityType, flowType, title, subtext, body, deeplink, action,
            trackId, notificationId, commandType, notificationDisplayed, entityId, entityName,
            errorMessage, stackTrace, sourceType, isNotificationPermissionAllowed
        )
    }
}
