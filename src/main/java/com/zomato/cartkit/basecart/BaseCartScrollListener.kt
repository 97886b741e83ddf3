/*
 * Scroll listener whose scroll-state callback does nothing, so attaching it changes no scrolling
 * behaviour.
 */
package com.zomato.cartkit.basecart

import androidx.recyclerview.widget.RecyclerView

class BaseCartScrollListener : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(
        recyclerView: RecyclerView,
        newState: Int
    ) {
    }
}
