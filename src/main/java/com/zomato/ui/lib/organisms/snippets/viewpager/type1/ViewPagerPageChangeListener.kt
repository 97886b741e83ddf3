/*
 * Reacts to pager page changes by restarting the auto-scroll timer and, after an auto-scroll wrap
 * to the first page, reattaching the page indicator.
 */
package com.zomato.ui.lib.organisms.snippets.viewpager.type1

import androidx.viewpager.widget.ViewPager
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.indicator.OverflowPagerIndicator

// The listener that should be set on view pager
class ViewPagerPageChangeListener(private val view: ViewPagerSnippetType1View) : ViewPager.SimpleOnPageChangeListener() {

    override fun onPageSelected(position: Int) {
        // Restarting here gives every page a full interval before the next advance.
        view.updateAutoScroll(true)

        if (view.pendingIndicatorUpdate) {
            val viewPager = view.viewPager
            if (viewPager != null) {
                val indicator = view.indicator
                if (indicator != null) {
                    OverflowPagerIndicator.attachViewPager(indicator, viewPager)
                }
                view.pendingIndicatorUpdate = false
            }
        }
    }
}
