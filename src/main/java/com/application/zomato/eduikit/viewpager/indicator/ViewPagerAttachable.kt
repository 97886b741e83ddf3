package com.application.zomato.eduikit.viewpager.indicator

import androidx.viewpager2.widget.ViewPager2

/** A view (a pager footer or indicator) that follows the pages of a [ViewPager2] once attached. */
interface ViewPagerAttachable {
    fun attachViewPager(viewPager2: ViewPager2)
}
