package com.zomato.android.zcommons.scrollView

/** Told the scroll position of a scrolling view each time it changes. */
interface ScrollListener {
    fun onScrollChanged(x: Int, y: Int)
}
