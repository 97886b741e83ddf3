package com.zomato.ui.lib.organisms.snippets.imagetext.v3Type57

import androidx.viewpager.widget.ViewPager

/**
 * The carousel's page listener: a drag by the user stops the auto-scroll, so the auto-scroll
 * runnable does not move the page out from under the finger.
 */
class PageChangeListener(val snippet: ZV3ImageTextSnippetType57) : ViewPager.SimpleOnPageChangeListener() {
    override fun onPageScrollStateChanged(state: Int) {
        if (state == ViewPager.SCROLL_STATE_DRAGGING) snippet.stopAutoScroll()
    }
}
