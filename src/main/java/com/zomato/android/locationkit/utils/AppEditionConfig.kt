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
}
