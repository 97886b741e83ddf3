/*
 * Bundles the parameters of a GPS fetch into a LocationFetchConfig subclass, passing each
 * constructor argument unchanged to the superclass, and exposes one preset instance. The preset
 * pairs ZomatoGPSLocationValidator as the validator with two strategies, the accuracy-based one
 * listed before the time-based one.
 */
package com.zomato.library.locations.gps

import com.zomato.android.locationkit.fetcher.gps.LocationFetchConfig
import com.zomato.android.locationkit.fetcher.gps.LocationStrategy
import com.zomato.android.locationkit.fetcher.gps.LocationValidator
import com.zomato.library.locations.gps.validators.AccuracyBasedLocationValidator
import com.zomato.library.locations.gps.validators.TimeBasedLocationValidator
import com.zomato.library.locations.gps.validators.ZomatoGPSLocationValidator

class DefaultGpsLocationConfig(
    maxRetries: Int,
    timeoutMillis: Long,
    minAccuracy: Int,
    minSamples: Int,
    validator: LocationValidator,
    strategies: List<LocationStrategy>,
    fallbackMessage: String,
    requireFreshFix: Boolean
) : LocationFetchConfig(
    maxRetries,
    timeoutMillis,
    minAccuracy,
    minSamples,
    validator,
    strategies,
    fallbackMessage,
    requireFreshFix = requireFreshFix
) {
    companion object {
        /**
         * Preset values: 5 retries, a timeout of 10_000 ms (10 seconds), minAccuracy 100, a single
         * sample and a fresh fix required; how these are applied is up to the code that reads
         * LocationFetchConfig.
         */
        val DEFAULT_CONFIG = DefaultGpsLocationConfig(
            maxRetries = 5,
            timeoutMillis = 10_000L,
            minAccuracy = 100,
            minSamples = 1,
            validator = ZomatoGPSLocationValidator(),
            strategies = listOf(
                AccuracyBasedLocationValidator(),
                TimeBasedLocationValidator()
            ),
            fallbackMessage = "locationNotFetchedFromSystem",
            requireFreshFix = true
        )
    }
}
