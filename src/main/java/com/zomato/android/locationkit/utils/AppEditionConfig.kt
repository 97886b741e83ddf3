package com.zomato.android.locationkit.utils

import com.application.zomato.gooutandroid.EmptyMarker
import com.application.zomato.gooutandroid.StepTracker

/**
 * Process-wide mutable fields, exposed to Java as plain fields, with no synchronization.
 * initialized starts false.
 */
object AppEditionConfig {
    @JvmField
    var configProvider: EmptyMarker? = null

    @JvmField
    var configListener: StepTracker? = null

    @JvmField
    var initialized = false

    // The edition's config, under the names the location data parsers read it by: non-null once
    // an edition has set one up, which makes them parse with the edition's Gson.
    val config: EmptyMarker?
        get() = configProvider

    val edition: EmptyMarker?
        get() = configProvider
}
