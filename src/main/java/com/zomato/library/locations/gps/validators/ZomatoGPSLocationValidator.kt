/*
 * Validates a GPS fix by its age and reported accuracy, and for each check that fails sends an
 * InvalidLocationEvent through Jumbo, keyed by which check failed. isRecent sits in the companion
 * so strategies such as AccuracyBasedLocationValidator can reuse the age check.
 */
package com.zomato.library.locations.gps.validators

import android.location.Location
import android.os.Build
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.CustomEventData
import com.zomato.android.locationkit.fetcher.gps.LocationValidator
import com.zomato.android.locationkit.utils.LocationHelper

class ZomatoGPSLocationValidator() : LocationValidator {

    companion object {
        val timeTag = "time"
        val accuracyTag = "accuracy"

        // Locations older than five minutes are rejected and reported
        fun isRecent(locationTime: Long): Boolean {
            // Age is the current time minus the fix time in milliseconds: a fix from 400000 ms ago
            // fails and logs "400000", while a future timestamp gives a negative age and passes.
            val locationAge: Long = System.currentTimeMillis() - locationTime
            return if (locationAge > (300000)) {
                CustomEventData.builder()
                    .apply {
                        eventName = "InvalidLocationEvent"
                        key = timeTag
                        value = locationAge.toString()
                    }
                    .let {
                        Jumbo.trackEvent(it.build())
                    }
                false
            } else {
                true
            }
        }
    }


    /**
     * Checks if the location has valid data
     */
    override fun isAccurate(location: Location?): Boolean {
        // A null location is never accurate, and because && short-circuits, an old fix is rejected
        // and logged for its age alone, with no accuracy check.
        return location?.let { loc ->
            isRecent(loc.time) && validateAccuracyRange(loc.accuracy)
        } ?: false
    }

    private fun validateAccuracyRange(accuracy: Float): Boolean {
        // On Android 12 and above, without fine permission the range check is skipped and any
        // accuracy passes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (!LocationHelper.hasFinePermission) return true
        }
        val accuracyValue = accuracy.toDouble()
        // The accepted range is 0 to 200 inclusive: 250.5 fails and is logged, and NaN also fails
        // because every comparison with it is false.
        return if (!(0.0 <= accuracyValue && accuracyValue <= 200.0)) {
            CustomEventData.builder()
                .apply {
                    eventName = "InvalidLocationEvent"
                    key = accuracyTag
                    value = accuracy.toString()
                }
                .let {
                    Jumbo.trackEvent(it.build())
                }
            false
        } else {
            true
        }
    }
}
