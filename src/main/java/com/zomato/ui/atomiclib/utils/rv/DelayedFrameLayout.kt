/*
 * Defers building child views: when attached with shouldScheduleLoading true, it posts a task
 * running initViews after delay milliseconds (default 1000). Detaching cancels the pending task;
 * once the task has run, loaded stays true and later attaches schedule nothing.
 */
package com.zomato.ui.atomiclib.utils.rv

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

internal class DelayedFrameLayout : FrameLayout {
    val delay: Long
    private var loaded: Boolean = false
    var runnable: Runnable? = null
    var shouldScheduleLoading: Boolean? = null
    var initViews: (() -> Unit)? = null

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        delay: Long = 1000L,
        shouldScheduleLoading: Boolean? = null,
    ) : super(context, attrs) {
        this.delay = delay
        this.shouldScheduleLoading = shouldScheduleLoading
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (shouldScheduleLoading == true) {
            if (!loaded) {
                // Clears a previously posted task so only one is pending.
                removeCallbacks(runnable)
                // Builds the views once the delay has passed.
                runnable = Runnable {
                    loaded = true
                    initViews?.invoke()
                }
                postDelayed(runnable, delay)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // A detach before the delay leaves loaded false, so the next attach reschedules.
        removeCallbacks(runnable)
        runnable = null
    }
}
