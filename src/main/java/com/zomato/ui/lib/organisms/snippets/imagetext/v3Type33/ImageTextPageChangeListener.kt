package com.zomato.ui.lib.organisms.snippets.imagetext.v3Type33

import androidx.viewpager.widget.ViewPager

/**
 * The carousel's page listener: a drag by the user stops the auto-scroll, as a touch does
 * (ScrollStopTouchListener), so the two do not fight over the page.
 */
class ImageTextPageChangeListener(val snippet: ZV3ImageTextSnippetType33) : ViewPager.SimpleOnPageChangeListener() {
    override fun onPageScrollStateChanged(state: Int) {
        if (state == ViewPager.SCROLL_STATE_DRAGGING) snippet.stopAutoScroll()
    }
}
