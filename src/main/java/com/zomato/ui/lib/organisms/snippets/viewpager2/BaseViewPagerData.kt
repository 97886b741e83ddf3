package com.zomato.ui.lib.organisms.snippets.viewpager2

/**
 * A page of a pager that needs to know whether it is the one on screen (for example to run its
 * own animation or let the pager auto scroll).
 */
interface BaseViewPagerData {
    var pageVisible: Boolean

    val isPageVisible: Boolean
        get() = pageVisible
}
