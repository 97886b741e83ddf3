package com.zomato.library.locations.tracking

import com.library.zomato.commonskit.commons.ZConsumerTracker
import com.library.zomato.jumbo2.Jumbo
import com.zomato.android.locationkit.utils.LocationSessionHandler

/**
 * Logs the steps of the location flows (fetches, map moves, saves) for debugging them from the
 * field. Each step is one event named after it, in the current location session, with the
 * coordinates and address id as text ("null" where the caller had none).
 */
class LocationTrackerImpl {

    /** The same logging under the names the callers use for it. */
    object TrackingEventHelper {

        fun trackEvent(
            event: String,
            latitude: String? = null,
            longitude: String? = null,
            addressId: String? = null
        ) = send(event, latitude, longitude, addressId)

        fun track(event: String, latitude: String? = null, longitude: String? = null, addressId: String? = null) =
            send(event, latitude, longitude, addressId)

        fun logEvent(event: String, latitude: String? = null, longitude: String? = null, addressId: String? = null) =
            send(event, latitude, longitude, addressId)

        fun logResponse(event: String, latitude: String? = null, longitude: String? = null, addressId: String? = null) =
            send(event, latitude, longitude, addressId)
    }

    companion object {

        @JvmStatic
        val helper: TrackingEventHelper get() = TrackingEventHelper

        @JvmStatic
        val trackingEventHelper: TrackingEventHelper get() = TrackingEventHelper

        @JvmStatic
        fun trackEvent(event: String, latitude: String? = null, longitude: String? = null, addressId: String? = null) =
            send(event, latitude, longitude, addressId)

        @JvmStatic
        fun trackLocationEvent(event: String, latitude: String?, longitude: String?, addressId: String?) =
            send(event, latitude, longitude, addressId)

        @JvmStatic
        fun logEvent(event: String, latitude: String? = null, longitude: String? = null, addressId: String? = null) =
            send(event, latitude, longitude, addressId)

        private fun send(event: String, latitude: String?, longitude: String?, addressId: String?) {
            // Fields 1 to 3 carry the permission, service and saved-coordinate state.
            val builder = ZConsumerTracker.buildBaseEvent()
            builder.eventName = event
            builder.customField4 = latitude
            builder.customField5 = longitude
            builder.setCustomField(6, addressId)
            builder.setCustomField(13, LocationSessionHandler.sessionId)
            Jumbo.trackEvent(builder.build())
        }
    }
}
