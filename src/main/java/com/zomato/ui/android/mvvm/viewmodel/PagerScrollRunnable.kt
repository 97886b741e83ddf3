package com.zomato.ui.android.mvvm.viewmodel

import androidx.viewpager.widget.ViewPager

/** Moves a pager to a page once the pager's queue reaches it (it is posted after a bind). */
class PagerScrollRunnable(
    private val pager: ViewPager,
    private val position: Int,
    private val smoothScroll: Boolean
) : Runnable {
    override fun run() {
        pager.setCurrentItem(position, smoothScroll)
    }
}
