package com.zomato.ui.atomiclib.utils.rv

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide

/**
 * Wraps a scroll listener and pauses image loading while the list moves: during a drag when
 * pauseOnScroll is set, during a fling when pauseOnFling is set; loading resumes once the list
 * is idle. Every event is passed on to the wrapped listener.
 */
class ScrollListenerWrapper(
    private val pauseOnScroll: Boolean,
    private val pauseOnFling: Boolean,
    private val listener: RecyclerView.OnScrollListener?
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        val requests = Glide.with(recyclerView)
        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> requests.resumeRequests()
            RecyclerView.SCROLL_STATE_DRAGGING -> if (pauseOnScroll) requests.pauseRequests()
            RecyclerView.SCROLL_STATE_SETTLING -> if (pauseOnFling) requests.pauseRequests()
        }
        listener?.onScrollStateChanged(recyclerView, newState)
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        listener?.onScrolled(recyclerView, dx, dy)
    }
}
