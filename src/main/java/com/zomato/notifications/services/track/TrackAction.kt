package com.zomato.notifications.services.track

/** What happened to a push notification, as sent to the tracking endpoint in [action]. */
enum class TrackAction(val action: String) {
    ACTION_RECEIVED("received"),
    ACTION_CLICKED("clicked"),
}
