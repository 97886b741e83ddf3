/*
 * Keeps a copy of one sticky list item pinned in a separate FrameLayout while a RecyclerView
 * scrolls. On each scroll callback, the scroll listener posts a StickyUpdateRunnable of kind 0,
 * which reads the visible positions and calls removeHeader, removeStaleHeaders and attachHeader.
 * currentHeaderViewMap is the record they share of which positions are pinned. recyclerView,
 * adapter and listener are lateinit, so they must be assigned before any scroll.
 */
package com.application.zomato.eduikit.datesnippet.type1.helper

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.datesnippet.type1.DTDateSnippetType1.DateSnippetListener
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter

class HorizontalStickyItemDecoration {

    lateinit var recyclerView: ZTouchInterceptRecyclerView

    lateinit var adapter: UniversalAdapter

    lateinit var listener: DateSnippetListener

    /**
     * While this is null, attachHeader returns early, so no header is ever pinned.
     */
    var headerContainer: FrameLayout? = null

    /**
     * Maps an adapter position to whether its copy is in headerContainer; entries are only ever
     * set to true or false, never removed.
     */
    val currentHeaderViewMap: MutableMap<Int, Boolean> by lazy {
        mutableMapOf()
    }

    val scrollListener = ScrollListener()

    inner class ScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // The update is posted rather than run inline, so it runs on a later turn of the main
            // thread; each scroll callback queues one more runnable.
            this@HorizontalStickyItemDecoration.recyclerView.post(
                StickyUpdateRunnable(this@HorizontalStickyItemDecoration, 0)
            )
        }
    }

    fun removeStaleHeaders(headerPosition: Int) {
        for ((position, isAdded) in currentHeaderViewMap) {
            // Clears a pinned copy whose position is no longer sticky or lies before
            // headerPosition; for example, with headerPosition 3, a pinned 0 is removed but a
            // pinned 5 is kept.
            if (!listener.isStickyHeader(position) || position < headerPosition) {
                if (isAdded) {
                    removeHeader(position)
                }
            }
        }
    }

    fun attachHeader(headerPosition: Int) {
        if (currentHeaderViewMap[headerPosition] == true) {
            return
        }

        val headerContainer = headerContainer ?: return
        val viewType = adapter.getItemViewType(headerPosition)

        // Builds and binds a fresh view holder through the adapter so the pinned view matches the
        // list item; the tag lets removeHeader find it later.
        val headerView = adapter
            .createViewHolder(headerContainer, viewType)
            .apply {
                adapter.bindViewHolder(this, headerPosition)
                itemView.tag = headerPosition
            }.itemView

        // The view is added only to an empty container; otherwise it is dropped and the map is
        // left unchanged, so a later call tries again.
        if (headerContainer?.childCount == 0) {
            headerContainer?.addView(headerView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
            currentHeaderViewMap[headerPosition] = true
        }
    }

    fun removeHeader(headerPosition: Int) {
        if (currentHeaderViewMap[headerPosition] != true) {
            return
        }

        // The view is looked up by the tag set in attachHeader; the map is marked false even when
        // no such view is found.
        val stickyView = headerContainer?.findViewWithTag<View>(headerPosition)
        if (stickyView != null) {
            headerContainer?.removeView(stickyView)
        }

        currentHeaderViewMap[headerPosition] = false
    }

}
