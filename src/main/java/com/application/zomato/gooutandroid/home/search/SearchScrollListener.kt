/*
 * Tracks whether the list is at its top. A zero vertical offset sets atTop, an offset of 200 or
 * more clears it, and offsets in between leave it unchanged.
 */
package com.application.zomato.gooutandroid.home.search

import androidx.recyclerview.widget.RecyclerView

class SearchScrollListener(
    private val fragment: SearchListFragment
) : RecyclerView.OnScrollListener() {
    private var atTop = true

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (fragment.binding?.recyclerView?.computeVerticalScrollOffset() == 0) {
            if (!atTop) {
                atTop = true
            }
        } else {
            if ((fragment.binding?.recyclerView?.computeVerticalScrollOffset() ?: 0) < 200) {
                return
            }
            if (atTop) {
                atTop = false
            }
        }
    }
}
