package com.zomato.ui.atomiclib.utils

import android.os.SystemClock
import android.view.View

/** Drops clicks that come within interval ms of the last click it passed on. */
abstract class ThrottledClickListener(private val interval: Long) : View.OnClickListener {

    private var lastClickTime = 0L

    abstract fun onThrottledClick(view: View)

    override fun onClick(view: View) {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime != 0L && now - lastClickTime < interval) return
        lastClickTime = now
        onThrottledClick(view)
    }
}
