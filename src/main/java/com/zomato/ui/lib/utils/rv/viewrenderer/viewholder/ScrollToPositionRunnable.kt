package com.zomato.ui.lib.utils.rv.viewrenderer.viewholder

import androidx.recyclerview.widget.LinearLayoutManager

/** Scrolls a list to [position] with its layout manager, so the item lands at the start; a missing manager does nothing. */
class ScrollToPositionRunnable(
    private val layoutManager: LinearLayoutManager?,
    private val position: Int
) : Runnable {
    override fun run() {
        layoutManager?.scrollToPositionWithOffset(position, 0)
    }
}
