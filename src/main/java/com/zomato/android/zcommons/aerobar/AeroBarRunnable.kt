package com.zomato.android.zcommons.aerobar

import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.CustomEventData

/**
 * An aerobar tracking event (its name, with the detail in value1), built on the tracking queue:
 * callers hand it to Jumbo as a row builder or as a task to run there.
 */
class AeroBarRunnable(
    // Kind of aerobar event; every caller sends a plain event (0).
    val kind: Int,
    private val eventName: String,
    private val value: String?,
) : Runnable, () -> CustomEventData {

    override fun invoke(): CustomEventData = CustomEventData.builder().also {
        it.eventName = eventName
        it.value1 = value
    }.build()

    override fun run() = Jumbo.trackEvent(invoke())
}
