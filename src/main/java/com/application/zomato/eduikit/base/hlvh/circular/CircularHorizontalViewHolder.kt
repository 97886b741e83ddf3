/*
 * Horizontal list row that scrolls sideways without user input, one pixel per tick, with a
 * CyclicAdapter over the supplied renderers. A single Runnable on a main-looper Handler drives the
 * scrolling. bindData, onAttachToWindow and the ScrollToggle payload in CircularHlvhSnippetVR each
 * clear that runnable and post it again, while onDetachFromWindow only clears it. The runnable
 * always reposts itself, so removeCallbacks is the only thing that stops it. For that reason every
 * start path removes it first, which keeps two loops from running at once.
 */
package com.application.zomato.eduikit.base.hlvh.circular

import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.application.zomato.eduikit.base.hlvh.EdHorizontalListViewHolder
import com.zomato.ui.atomiclib.utils.rv.adapter.CyclicAdapter
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalListData
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.HorizontalListVR
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererListHolder

class CircularHorizontalViewHolder(
    view: View,
    private val items: MutableList<in BaseViewRenderer2<UniversalRvData, RecyclerView.ViewHolder>>,
    viewRendererListHolder: ViewRendererListHolder<HorizontalListData>? = null,
    private val interactionListener: HorizontalListVR.HorizontalRvInteractionListener? = null,
) : EdHorizontalListViewHolder(view, items, viewRendererListHolder, interactionListener) {
    private companion object {
        private const val INITIAL_OFFSET = 0
    }

    /**
     * Pixels moved per tick; at one tick per 50 ms this is about 20 px per second.
     */
    private val scrollStep = 1

    /**
     * Public so CircularHlvhSnippetVR can start and stop the loop from payloads.
     */
    val handler = Handler(Looper.getMainLooper())

    // Scrolls by scrollStep and reschedules itself every 50 ms
    val scrollRunnable = object : Runnable {
        override fun run() {
            val llm = (layoutManager as? SpanLayoutConfigGridLayoutManager)
            // If the layout manager isn't a SpanLayoutConfigGridLayoutManager, position falls back
            // to 0 and scrolling continues.
            val position = llm?.findLastVisibleItemPosition() ?: 0
            val toPosition = layoutManager.itemCount - 1
            // Moves only until the last adapter position is visible. With 12 items it stops moving
            // once position 11 shows, but it keeps polling every 50 ms, so it moves again if the
            // count grows or the list is scrolled back.
            if (position != toPosition) {
                try {
                    recyclerView.scrollBy(scrollStep, 0)
                    handler.postDelayed(this, 50)
                } catch (e: Throwable) {
                    handler.postDelayed(this, 50)
                }
            } else {
                handler.postDelayed(this, 50)
            }
        }
    }

    override fun bindData(data: HorizontalRvData) {
        super.bindData(data)
        // Resets the horizontal offset to INITIAL_OFFSET before the loop restarts for the new
        // data.
        recyclerView?.scrollX = INITIAL_OFFSET
        handler.removeCallbacks(scrollRunnable)
        handler.post(scrollRunnable)
    }

    override fun createAdapter(
        vrList: MutableList<in BaseViewRenderer2<UniversalRvData, RecyclerView.ViewHolder>>,
    ): UniversalAdapter {
        return CyclicAdapter(vrList)
    }

    override fun getItems(): MutableList<in BaseViewRenderer2<UniversalRvData, RecyclerView.ViewHolder>> {
        return items
    }

    override fun onAttachToWindow() {
        handler.removeCallbacks(scrollRunnable)
        handler.post(scrollRunnable)
        super.onAttachToWindow()
    }

    override fun onDetachFromWindow() {
        // Without this the loop would keep posting while the row is off-screen, and the handler
        // would keep this holder reachable through the runnable.
        handler.removeCallbacks(scrollRunnable)
        super.onDetachFromWindow()
    }
}
