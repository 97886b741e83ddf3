package com.zomato.library.locations.newuser.ui.fragments

import androidx.recyclerview.widget.RecyclerView

/**
 * Clears focus from an item's view when it gets recycled by the [RecyclerView].
 */
class ClearFocusListener : RecyclerView.RecyclerListener {

    /**
     * Only a view that currently holds focus is cleared, so recycling an unfocused item does
     * nothing.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder.itemView.hasFocus()) {
            holder.itemView.clearFocus()
        }
    }
}
