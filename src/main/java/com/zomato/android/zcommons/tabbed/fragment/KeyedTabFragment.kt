package com.zomato.android.zcommons.tabbed.fragment

/**
 * A tab's fragment that names itself: the home pager keeps its saved state under [getKey] when
 * the page is destroyed, so the tab comes back as it was.
 */
interface KeyedTabFragment {
    fun getKey(): String
}
