package com.zomato.sushi.compose.modifiers

import android.os.SystemClock

/**
 * Runs an event only if at least [delayMillis] have passed since the last event it ran, so a
 * double tap fires one click.
 */
class EventDebouncer(private val delayMillis: Long) {

    private var lastEventAt = 0L

    operator fun invoke(event: () -> Unit) {
        val now = SystemClock.uptimeMillis()
        if (lastEventAt == 0L || now - lastEventAt >= delayMillis) {
            lastEventAt = now
            event()
        }
    }
}
