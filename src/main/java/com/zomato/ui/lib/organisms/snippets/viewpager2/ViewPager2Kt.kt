package com.zomato.ui.lib.organisms.snippets.viewpager2

import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * Finds the RecyclerView inside this ViewPager2.
 */
fun ViewPager2.findRecyclerView(): RecyclerView? {
    // Only direct children are checked; the first RecyclerView found wins.
    children.forEach { view ->
        if (view is RecyclerView) {
            return view
        }
    }
    // Null when no direct child is a RecyclerView.
    return null
}

/**
 * Same as [ViewPager2.findRecyclerView], called with the pager as an argument; null for a null
 * pager.
 */
@JvmName("findRecyclerViewOf")
fun findRecyclerView(viewPager: ViewPager2?): RecyclerView? = viewPager?.findRecyclerView()
