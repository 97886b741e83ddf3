package com.zomato.ui.atomiclib.utils

import android.os.SystemClock
import android.view.View

/**
 * A click listener that ignores further clicks until debounceTime has passed since the last one
 * it let through, so a double tap does not run the action twice.
 */
abstract class DebouncedOnClickListener(private val debounceTime: Long = DEFAULT_DEBOUNCE_TIME) : View.OnClickListener {

    private var lastClickTime = 0L

    abstract fun onDebouncedClick(v: View?)

    override fun onClick(v: View?) {
        // elapsedRealtime keeps counting through sleep and ignores changes to the wall clock.
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime != 0L && now - lastClickTime < debounceTime) return
        lastClickTime = now
        onDebouncedClick(v)
    }

    companion object {
        const val DEFAULT_DEBOUNCE_TIME = 500L
    }
}
