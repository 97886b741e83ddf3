package com.library.zomato.commonskit.commons

import com.application.zomato.gooutandroid.init.clevertap.CleverTapHelper

/**
 * Sends the location kit's user-feedback events (CleverTapEvent) to the app's CleverTap sender,
 * next to the Jumbo events ZConsumerTracker logs for the same action.
 */
object CleverTapEventSender {

    // The signed-in user's name; stamped on the events as "User_Name" while set.
    @JvmField
    var userName: String? = null

    @JvmStatic
    fun sendEvent(event: CleverTapEvent) {
        userName?.let { event.addProperty(it, "User_Name") }
        CleverTapHelper.trackEvent(event)
    }
}
