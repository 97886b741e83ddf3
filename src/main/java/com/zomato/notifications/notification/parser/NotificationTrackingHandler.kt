package com.zomato.notifications.notification.parser

/** Reports that a notification reached the device. */
interface NotificationTrackingHandler {
    fun trackReceived(trackId: String, track: Boolean, silent: Boolean, trackProxy: Boolean, trackingUrl: String?)
}
