/*
 * Reports notification errors and permission decisions to analytics. Errors go to the notification
 * tracking helper with their message and stack trace. A permission change is sent twice: once as a
 * named Jumbo event, and once as a granted or denied notification-tracking event.
 */
package com.application.zomato.gooutandroid.init.push

import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.EventTable
import com.library.zomato.jumbo2.tables.NotificationTracking.EventName
import com.zomato.notifications.init.NotificationPermissionTracker
import com.zomato.notifications.utils.NotificationTrackingHelper
import javax.inject.Inject

class NotificationKitTrackerImpl @Inject constructor() : NotificationPermissionTracker {

    /**
     * The exceptionType field carries the whole stack trace text, not only the class name, and the
     * message may be null.
     */
    override fun trackError(exception: Throwable) {
        NotificationTrackingHelper.track(
            EventName.EVENT_NAME_NOTIFICATION_ERROR,
            errorMessage = exception.message,
            exceptionType = exception.stackTraceToString()
        )
    }

    override fun trackPermissionChange(granted: Boolean) {
        val event: EventTable.Builder = EventTable.builder()
            .apply {
                eventName = if (granted) "NotificationPermissionGrantedEvent" else "NotificationPermissionRejectedEvent"
            }

        Jumbo.trackEvent(event.build())
        NotificationTrackingHelper.track(
            if (granted) EventName.EVENT_NAME_PERMISSION_GRANTED else EventName.EVENT_NAME_PERMISSION_DENIED
        )
    }

    // Failures while building a notification (a large icon out of memory) are tracked as errors.
    fun logException(exception: Throwable) = trackError(exception)
}
