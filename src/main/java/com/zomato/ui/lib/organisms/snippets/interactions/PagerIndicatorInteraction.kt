package com.zomato.ui.lib.organisms.snippets.interactions

/**
 * Told when the page shown by a snippet's pager changes, so a page indicator outside the snippet
 * can follow it. Does nothing unless overridden.
 */
interface PagerIndicatorInteraction {
    fun onPagerIndicatorPageSelected(snippetId: String?, position: Int) {}
}
