package com.zomato.ui.atomiclib.utils.viewpager.viewholder

import androidx.recyclerview.widget.RecyclerView

/**
 * Listens to the carousel pager's list: while the user drags the carousel, its parents (the
 * vertical list around it) are kept from taking the gesture over.
 */
internal class CarouselScrollListener : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        recyclerView.parent?.requestDisallowInterceptTouchEvent(newState == RecyclerView.SCROLL_STATE_DRAGGING)
    }
}
