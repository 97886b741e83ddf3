package com.zomato.library.locations.tracking

import com.library.zomato.jumbo2.Jumbo
import com.zomato.android.locationkit.utils.LocationSessionHandler
import com.library.zomato.commonskit.commons.ZConsumerTracker

/**
 * Reports how snapping the map pin to an accurate device fix went. The fetch callback sets config
 * for each attempt, then calls track.
 */
object LocationSnappingTracker {

    /** The last attempt: the fix (all null when none came), the time it took and the outcome. */
    data class SnappedLocConfig(
        val latitude: Double?,
        val longitude: Double?,
        val accuracy: Float?,
        val timeTakenMillis: Long,
        val isSuccess: Boolean
    )

    var config: SnappedLocConfig? = null

    /** Tracks the attempt in config. */
    fun track() {
        send(config)
    }

    /** Tracks that the map asked for snapping while accurate location was off, so no fix was sought. */
    fun trackSnapping() {
        send(null)
    }

    private fun send(snapped: SnappedLocConfig?) {
        val builder = ZConsumerTracker.buildBaseEvent()
        builder.eventName = "location_snapping"
        builder.customField4 = snapped?.latitude?.toString()
        builder.customField5 = snapped?.longitude?.toString()
        builder.setCustomField(6, snapped?.accuracy?.toString())
        builder.setCustomField(7, snapped?.timeTakenMillis?.toString())
        builder.setCustomField(8, (snapped?.isSuccess == true).toString())
        builder.setCustomField(13, LocationSessionHandler.sessionId)
        Jumbo.trackEvent(builder.build())
    }
}
