package com.zomato.ui.android.internal.listeners

import android.os.Handler
import android.view.View
import com.zomato.ui.atomiclib.utils.DebouncedOnClickListener

/**
 * Debounced on click listener with ability to postpone the execution of the [action].
 *
 * @param delayMillis the time to postpone the execution of action
 * @param action callback to call when the view is clicked
 * */
class DelayedClickListener(private val delayMillis: Long, private val action: Callback) :
    DebouncedOnClickListener(2 * DebouncedOnClickListener.DEFAULT_DEBOUNCE_TIME) {

    /**
     * Defaults the postponement to 125 ms, while the debounce window passed to the parent is twice
     * its default.
     */
    constructor(action: Callback) : this(125L, action)

    override fun onDebouncedClick(v: View?) {
        // Reuses the view's own handler when it is attached; otherwise a new Handler bound to the
        // calling thread's looper is created.
        val handler = v?.handler ?: Handler()
        handler.postDelayed({ action.execute() }, delayMillis)
    }

    fun interface Callback {
        fun execute()
    }
}
