/*
 * Reports each delivered CleverTap notification back to CleverTap as an analytics event, combining
 * the event's campaign fields with the current location, city and device id.
 */
package com.application.zomato.gooutandroid.init.push

import com.application.zomato.gooutandroid.init.clevertap.CleverTapHelper
import com.quavaren.location.LocationHelper
import com.library.zomato.commonskit.commons.CleverTapEvent
import com.zomato.commons.helpers.BasePreferencesManager

/**
 * Sends the "Notification_Delivered" CleverTap event for a delivered notification.
 */
class NotificationDeliveredTracker : CleverTapNotificationParser.EventTracker {

    override fun onEvent(event: CleverTapNotificationEvent) {
        with(event) {
            CleverTapHelper.trackEvent(
                CleverTapEvent(
                    "Notification_Delivered",
                    LocationHelper.currentLocation.user_lat,
                    LocationHelper.currentLocation.user_lng,
                    (LocationHelper.getCityId().toIntOrNull() ?: 0)
                ).apply {
                    addCityDetails(LocationHelper.currentLocation.city_name, LocationHelper.getCityId())
                    // addKeyValue takes the value first and the key name second; the image flag is
                    // true only when campaignImageKey is present.
                    addKeyValue(BasePreferencesManager.getDeviceId(), "Device_ID")
                    addKeyValue(campaignId, "Campaign_ID")
                    addKeyValue(isNotificationChannelActive, "Notification_Channel_Active")
                    addKeyValue(campaignType, "Campaign_Type")
                    addKeyValue(campaignImageKey != null, "image")
                }
            )
        }
    }
}
