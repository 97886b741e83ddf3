package com.zomato.ui.atomiclib.utils.rv.viewrenderer

import androidx.recyclerview.widget.RecyclerView

/**
 * A holder told by the adapter when it is recycled, so it can release what it holds.
 */
interface RecycledViewHolder {
    fun onRecycled(holder: RecyclerView.ViewHolder)
}
