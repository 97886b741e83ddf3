/*
 * Posts a one-pixel horizontal smooth scroll, then notifies the listener. Callers attach
 * itemAnimatorListener to an ItemAnimator so that the nudge runs after its animations finish.
 */
package com.zomato.ui.atomiclib.utils

import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView

class SnapScrollScheduler(internal val recyclerView: RecyclerView) {

    /**
     * The no-argument Handler binds to the looper of the constructing thread, so that thread needs
     * one.
     */
    private val handler = Handler()
    private val mainLooper = Handler(Looper.getMainLooper())
    var callback: Listener? = null

    /**
     * The listener is called right after the scroll is started, not when it ends.
     */
    private val scrollRunnable = Runnable {
        recyclerView.smoothScrollBy(1, 0)
        callback?.onFinished()
    }

    internal val itemAnimatorListener = ItemAnimatorFinishListener(this)

    fun postScroll() {
        handler.post(scrollRunnable)
    }

    interface Listener {
        fun onFinished()
    }
}
