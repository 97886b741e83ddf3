package com.zomato.android.locationkit.fetcher.gps

import com.google.android.gms.location.Priority

/**
 * How a device location fetch runs: up to [maxRetries] fixes within [timeoutMillis], each checked by
 * [validator]; at the timeout the [strategies] pick the best fix, and [fallbackMessage] is the error
 * when none does.
 */
open class LocationFetchConfig @JvmOverloads constructor(
    val maxRetries: Int,
    val timeoutMillis: Long,
    val minAccuracy: Int,
    val minSamples: Int,
    val validator: LocationValidator,
    val strategies: List<LocationStrategy>?,
    val fallbackMessage: String?,
    val requireFreshFix: Boolean = true,
    val priority: Int = Priority.PRIORITY_HIGH_ACCURACY,
    val observeLifecycle: Boolean = true,
    val resolveLocationSettings: Boolean = true,
    val requestCode: Int = LOCATION_SETTINGS_REQUEST_CODE,
) {
    /** The most fixes collected in one fetch. */
    val maxLocations: Int
        get() = maxRetries.coerceAtLeast(1)

    val accuracyCheck: LocationValidator
        get() = validator

    val defaultError: String?
        get() = fallbackMessage

    companion object {
        /** The request code the location settings dialog answers under. */
        const val LOCATION_SETTINGS_REQUEST_CODE = 17012
    }
}
