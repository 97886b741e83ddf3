package com.zomato.notifications.init

import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.NotificationTracking
import com.library.zomato.jumbo2.tables.TrackingEvent
import com.zomato.notifications.utils.NotificationTrackingHelper

interface NotificationPermissionTracker {

    /** Reports a failure inside the notifications kit. */
    fun trackError(exception: Throwable)

    /** Reports that the user granted or took back the notification permission. */
    fun trackPermissionChange(granted: Boolean)

    /** Tracks a tap on the permission prompt's button (true = allow). */
    fun trackPermissionResult(granted: Boolean) = PermissionResultTracker.trackPermissionResult(this, granted)

    /**
     * Tracks the user's answer to the notification permission prompt.
     */
    object PermissionResultTracker {

        @JvmStatic
        fun trackPermissionResult(param: NotificationPermissionTracker, value: Boolean) {
            // Permission prompt results carry no specific source type.
            val eventSourceType = NotificationTracking.NotificationEventSourceType.TYPE_UNSPECIFIED
            val eventName = if (value)
                NotificationTracking.EventName.EVENT_NAME_PERMISSION_REQUEST_POP_UP_POSITIVE_BUTTON_TAPPED
            else
                NotificationTracking.EventName.EVENT_NAME_PERMISSION_REQUEST_POP_UP_NEGATIVE_BUTTON_TAPPED
            // The legacy event encodes the answer as "1" for accepted and "0" for declined.
            val valueVal = if (value) "1" else "0"
            val builder = TrackingEvent.newBuilder()
            builder.eventName = "enable_notification_tap"
            builder.value = valueVal
            // The same tap is reported twice: once as a raw event here, once as a typed event
            // below.
            Jumbo.trackEvent(builder.build())
            NotificationTrackingHelper.track(eventName, eventSourceType = eventSourceType)
        }
    }
}
