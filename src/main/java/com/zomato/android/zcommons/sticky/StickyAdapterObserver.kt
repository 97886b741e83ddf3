package com.zomato.android.zcommons.sticky

import androidx.recyclerview.widget.RecyclerView

/**
 * Drops the decoration's cached header whenever the list's data changes, since the cached
 * position may then name another row.
 */
class StickyAdapterObserver(
    private val decoration: StickyHeadersDecoration,
    private val recyclerView: RecyclerView
) : RecyclerView.AdapterDataObserver() {

    override fun onChanged() = reset()

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = reset()

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = reset()

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = reset()

    override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = reset()

    private fun reset() {
        StickyHeadersDecoration.resetHeader(decoration, recyclerView)
    }
}
