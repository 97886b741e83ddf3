package com.zomato.ui.lib.organisms.snippets.viewpager2.indicator

/**
 * A pager adapter that picks how each page's indicator is drawn by an adapter-driven
 * [ViewPager2OverflowIndicator]: type 1 takes the provider's special draw path, any other type
 * the plain indicator.
 */
interface PagerIndicatorAdapter {
    fun getIndicatorType(position: Int): Int
}
