package com.zomato.android.locationkit.fetcher.gps

/** A device fetch whose fixes are checked by [filter] and picked by [pickers] at the timeout. */
open class GpsFetcherConfig(
    maxRetries: Int,
    timeoutMillis: Long,
    minAccuracy: Int,
    minSamples: Int,
    val filter: LocationFilter,
    val pickers: List<LocationPicker>?,
    fallbackMessage: String?,
) : LocationFetchConfig(maxRetries, timeoutMillis, minAccuracy, minSamples, filter, pickers, fallbackMessage)
