package com.zomato.ui.lib.utils.rv.viewrenderer.viewholder

import com.zomato.ui.lib.utils.rv.data.CircularHorizontalSnapRvData

class SnapScrollRunnable(
    private val viewHolder: CircularHorizontalSnapViewHolder,
    private val position: Int,
    private val data: CircularHorizontalSnapRvData
) : Runnable {
    /**
     * Does nothing if there is no layout manager or if D yields null for position.
     */
    override fun run() {
        val layoutManager = viewHolder.recyclerView.layoutManager ?: return
        layoutManager.findViewByPosition(position)?.also { layoutView ->
            val snapOffsets = data.snapHelperObject?.calculateDistanceToFinalSnap(layoutManager, layoutView) ?: return@also
            // Missing offsets count as zero, so an array with one element gives dx only.
            val dx = if (snapOffsets.lastIndex >= 0) snapOffsets[0] else 0
            val dy = if (1 <= snapOffsets.lastIndex) snapOffsets[1] else 0
            // Skips scrollBy when the view is already aligned.
            if (dx != 0 || dy != 0) viewHolder.recyclerView.scrollBy(dx, dy)
        }
    }
}
