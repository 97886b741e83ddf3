/*
 * Pins copies of sticky RecyclerView rows in a container above the list. attach stores the
 * listener, list and adapter and builds a StickyViewManager. It then passes the scroll listener to
 * recyclerView.p, resets the manager and runs a first pass. Each onScrolled reruns
 * updateStickyState, which decides for each position whether its copy is shown or hidden. The
 * manager's visibleViews map, keyed by adapter position, is the state every pass reads. attach has
 * to run before any other method, since it sets the lateinit fields.
 */
package com.application.edition.commons.utils.sticky

import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.atomiclib.init.getDimensionOffset
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter

class StickyHelper {

    lateinit var listener: StickyListener
    lateinit var recyclerView: ZTouchInterceptRecyclerView
    private lateinit var adapter: UniversalAdapter
    internal lateinit var stickyLayoutManager: StickyViewManager

    private val scrollListener = StickyScrollListener()

    fun attach(
        listener: StickyListener,
        recyclerView: ZTouchInterceptRecyclerView,
        adapter: UniversalAdapter,
        container: LinearLayout?
    ) {
        this.listener = listener
        this.recyclerView = recyclerView
        this.adapter = adapter
        stickyLayoutManager = StickyViewManager(
            container = container,
            viewProvider = StickyViewProvider(adapter, recyclerView),
            listener
        )
        this.recyclerView.p(scrollListener)
        stickyLayoutManager.reset()
        updateStickyState()
    }

    fun updateStickyState() {
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
        val firstVisiblePosition = layoutManager?.findFirstVisibleItemPosition() ?: RecyclerView.NO_POSITION
        val lastVisiblePosition = layoutManager?.findLastVisibleItemPosition() ?: RecyclerView.NO_POSITION

        // Sticky rows above the first visible one have already left the top, so their copies are
        // shown when stickiness is enabled; with NO_POSITION (-1) this range is empty.
        for (i in 0 until firstVisiblePosition) {
            if (listener.isStickyPosition(i) && listener.isStickyEnabled()) {
                stickyLayoutManager.show(i)
            }
        }

        // Items from the last visible position onward cannot have reached the top, so their sticky
        // copies are hidden; with nothing laid out yet (NO_POSITION) that is every item.
        for (i in lastVisiblePosition.coerceAtLeast(0) until adapter.itemCount) {
            if (listener.isStickyPosition(i)) {
                stickyLayoutManager.hide(i)
            }
        }

        for (i in 0 until recyclerView.childCount) {
            val child = recyclerView.getChildAt(i)
            val adapterPosition = recyclerView.getChildAdapterPosition(child)

            // Space taken by all shown copies, each with macro spacing added, plus one more
            // spacing: copies of height 40 and 50 with a spacing of 4 give 102.
            val stickyHeaderOffset =
                stickyLayoutManager.visibleViews
                    .map { it.value.height + getDimensionOffset(R.dimen.sushi_spacing_macro) }
                    .sum() + getDimensionOffset(R.dimen.sushi_spacing_macro)

            val stickyHeaderHeight = stickyLayoutManager
                .visibleViews[adapterPosition]
                ?.let { it.height + getDimensionOffset(R.dimen.sushi_spacing_macro) } ?: 0

            // Heights of the shown copies for positions after this row, without spacing.
            val stackedHeader =
                stickyLayoutManager.visibleViews
                    .map { if (it.key > adapterPosition) it.value.height else 0 }
                    .sum()
            // The child sticks once its top reaches the bottom of the headers stacked above it
            val shouldStick =
                child.top <= stickyHeaderOffset - stickyHeaderHeight - stackedHeader

            // When stickiness is disabled, the copy is hidden even if the row would stick.
            if (shouldStick && listener.isStickyPosition(adapterPosition) &&
                listener.isStickyEnabled()
            ) {
                stickyLayoutManager.show(adapterPosition)
            } else {
                stickyLayoutManager.hide(adapterPosition)
            }
        }
    }

    /**
     * Runs the same reset-then-update sequence as attach, without touching the scroll listener.
     */
    fun refresh() {
        stickyLayoutManager.reset()
        updateStickyState()
    }

    fun hasStickyView(position: Int): Boolean {
        return stickyLayoutManager.visibleViews.containsKey(position)
    }

    private inner class StickyScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            updateStickyState()
        }
    }

    /**
     * isStickyPosition picks the rows that get copies; isStickyEnabled is checked only before a
     * copy is shown.
     */
    interface StickyListener {
        fun isStickyPosition(position: Int): Boolean
        fun getHeaderHeight(position: Int): Int
        fun isStickyEnabled(): Boolean
    }
}
