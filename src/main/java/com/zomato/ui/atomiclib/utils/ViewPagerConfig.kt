package com.zomato.ui.atomiclib.utils

import android.view.View
import androidx.viewpager2.widget.ViewPager2

/**
 * Lets a pager draw its neighbouring pages outside its own bounds (peeking or stacked cards): the
 * pager and its inner RecyclerView stop clipping to their bounds and padding, and the inner list
 * shows no over-scroll glow.
 */
fun ViewPager2.configureViewPager() {
    clipChildren = false
    clipToPadding = false
    for (i in 0 until childCount) {
        val child = getChildAt(i)
        if (child is androidx.recyclerview.widget.RecyclerView) {
            child.clipChildren = false
            child.clipToPadding = false
            child.overScrollMode = View.OVER_SCROLL_NEVER
        }
    }
}
