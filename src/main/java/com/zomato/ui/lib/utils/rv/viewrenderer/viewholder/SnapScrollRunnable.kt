/*
 * Compares the requested position with the completely visible range and smooth scrolls only when
 * the position lies outside it. When the reset flag is set or no position is given, nothing
 * scrolls.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer.viewholder

import androidx.recyclerview.widget.LinearLayoutManager
import com.zomato.ui.atomiclib.utils.rv.SushiRecyclerView
import com.zomato.ui.lib.utils.CenterZoomLayoutManager
import com.zomato.ui.lib.utils.rv.data.BaseHorizontalSnapRvData

/**
 * Posted after a horizontal snap list binds: scrolls to the data's requested position, or clears
 * the reset flag when there is none.
 */
class SnapScrollRunnable(
    private val data: BaseHorizontalSnapRvData,
    private val holder: BaseHorizontalListSnapViewHolder<*>,
    private val rv: SushiRecyclerView
) : Runnable {
    override fun run() {
        (data.scrollData.scrollToPos
            ?.let { if (data.scrollData.shouldResetScroll) null else it }
            ?.let {
                val layoutManager = rv.getLayoutManager()
                val linearLayoutManager = layoutManager as? LinearLayoutManager
                // Without a LinearLayoutManager both bounds are 0, so any position above 0
                // triggers a smooth scroll.
                val firstVisibleItemPosition = if (linearLayoutManager != null) {
                    linearLayoutManager.findFirstCompletelyVisibleItemPosition()
                } else 0

                val lastCompletelyVisibleItemPosition = if (linearLayoutManager != null) {
                    linearLayoutManager.findLastCompletelyVisibleItemPosition()
                } else 0

                // Example: with a visible range of 2..4, position 5 scrolls while position 3 stays
                // put.
                if (firstVisibleItemPosition > it || lastCompletelyVisibleItemPosition < it) {
                    rv.smoothScrollToPosition(it)
                }
                // Position 0 under a CenterZoomLayoutManager also gets a ScrollToPositionRunnable
                // 150 ms later.
                if (holder.layoutManager is CenterZoomLayoutManager && it == 0) {
                    rv.postDelayed(
                        ScrollToPositionRunnable(
                            linearLayoutManager,
                            it
                        ), 150
                    )
                }
            }
            ?: run {
                // The let chain yields Unit once a position is handled, so this runs only when
                // scrollToPos is null or shouldResetScroll was true.
                data.scrollData.shouldResetScroll = false
            })
    }
}
