package com.zomato.ui.atomiclib.utils

import android.os.SystemClock
import android.view.View

/** Lets a click through only when interval ms have passed since the last one it let through. */
abstract class IntervalClickListener(private val interval: Long) : View.OnClickListener {

    private var lastClickTime = 0L

    abstract fun handleClick(v: View)

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime != 0L && now - lastClickTime < interval) return
        lastClickTime = now
        handleClick(v)
    }
}
