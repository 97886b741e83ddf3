/*
 * Wraps one FilterType6VH as all three TripleViewHolder slots and passes window attach and detach
 * straight through to it.
 */
package com.zomato.ui.lib.organisms.snippets.filters.type6

import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.TripleViewHolder

// Filter pill type 6
class FilterType6ViewRenderer(val viewHolder: FilterType6VH) :
    TripleViewHolder<FilterDataType6>(viewHolder, viewHolder, viewHolder) {

    override fun onAttachToWindow() {
        viewHolder.onAttachToWindow()
    }

    override fun onDetachFromWindow() {
        viewHolder.onDetachFromWindow()
    }
}
