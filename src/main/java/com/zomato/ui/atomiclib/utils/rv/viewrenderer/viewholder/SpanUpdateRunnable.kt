/*
 * Sets a new span count on the holder's layout manager when that manager is a staggered grid. It
 * also records the same count on the holder's horizontal data.
 */
package com.zomato.ui.atomiclib.utils.rv.viewrenderer.viewholder

import androidx.recyclerview.widget.StaggeredGridLayoutManager

class SpanUpdateRunnable(
    private val holder: HorizontalListViewHolder,
    private val spanCount: Int
) : Runnable {
    override fun run() {
        (holder.layoutManager as? StaggeredGridLayoutManager)?.spanCount = spanCount
        holder.horizontalData?.totalStaggeredGridLayoutManagerSpan = spanCount
    }
}
