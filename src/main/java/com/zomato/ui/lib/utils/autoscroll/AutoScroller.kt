package com.zomato.ui.lib.utils.autoscroll

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.utils.rv.data.BaseHorizontalSnapRvData
import com.zomato.ui.atomiclib.utils.rv.adapter.CyclicAdapter

/**
 * Scrolls a horizontal list of a cyclic adapter one item further every [intervalMs] while it is
 * started, and stops while the lifecycle owner is stopped.
 */
class AutoScroller(
    private val rv: RecyclerView,
    private val adapter: CyclicAdapter,
    val lifecycleOwner: LifecycleOwner?,
    private val intervalMs: Long = DEFAULT_INTERVAL_MS,
) : DefaultLifecycleObserver {

    private val handler = Handler(Looper.getMainLooper())
    private var isRunning = false

    /** The list data being scrolled (set by its holder on every bind). */
    var data: BaseHorizontalSnapRvData? = null

    /** The position the next step scrolls on from when no item is visible yet. */
    var scrollPosition: Int = 0

    private val scrollStep = object : Runnable {
        override fun run() {
            if (!isRunning) return
            val layoutManager = rv.layoutManager as? androidx.recyclerview.widget.LinearLayoutManager
            val current = layoutManager?.findFirstVisibleItemPosition() ?: RecyclerView.NO_POSITION
            if (adapter.itemCount > 0) {
                scrollPosition = (if (current != RecyclerView.NO_POSITION) current else scrollPosition) + 1
                rv.smoothScrollToPosition(scrollPosition)
            }
            handler.postDelayed(this, intervalMs)
        }
    }

    init {
        lifecycleOwner?.lifecycle?.addObserver(this)
    }

    fun startAutoScroll() {
        if (isRunning) return
        isRunning = true
        handler.postDelayed(scrollStep, intervalMs)
    }

    fun stopAutoScroll() {
        isRunning = false
        handler.removeCallbacks(scrollStep)
    }

    override fun onStop(owner: LifecycleOwner) {
        stopAutoScroll()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        stopAutoScroll()
        owner.lifecycle.removeObserver(this)
    }

    companion object {
        const val DEFAULT_INTERVAL_MS = 3000L
    }
}
