/*
 * After an optional delay, smooth-scrolls the fragment's list to a given position, shifted by an
 * amount derived from the height of the holder's item view.
 */
package com.zomato.dining.search.view

import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.lib.data.action.ScrollToItemActionData

class ScrollToItemRunnable(val holder: RecyclerView.ViewHolder, val actionData: ScrollToItemActionData, val fragment: DiningSearchV14Fragment, val position: Int?): Runnable {
    override fun run() {
        // With a 400 px item, a percentage of 0.5 and size_40 resolving to 40 px, headerHeight is
        // 400*0.5-40 = 160. A null percentage gives -40.
        val headerHeight = holder.itemView.height * (actionData.visibleViewPercentagePostScroll?.toFloat() ?: 0f) - ResourceUtils.getDimension(R.dimen.size_40)
        fragment.handler?.postDelayed({
            fragment.recyclerView?.let { container ->
                val targetPosition: Int = position!!
                // The negated height is used as the offset, so with 160 the list scrolls 160 px
                // past the point where the item's top meets the list's top.
                val scroller: RecyclerView.SmoothScroller = OffsetSmoothScroller(-headerHeight.toInt(), container.context)
                scroller.targetPosition = targetPosition
                container.layoutManager?.startSmoothScroll(scroller)
            }
        }, actionData.delay?.times(1000)?.toLong() ?: 0L)
    }
}
