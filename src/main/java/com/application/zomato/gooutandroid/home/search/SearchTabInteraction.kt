package com.application.zomato.gooutandroid.home.search

import com.application.zomato.eduikit.tabsnippet.base.TabItem
import com.application.zomato.eduikit.tabsnippet.base.TabSnippetCallbacks

/**
 * Result tabs of the search screen: choosing a tab switches the listing to it; the tabs need no
 * reset or data-change handling here.
 */
class SearchTabInteraction(private val fragment: SearchListFragment) : TabSnippetCallbacks {

    override fun selectTab(tabItem: TabItem?) {
        // A null tab id is passed on as the text "null", as TabSnippetListener does.
        fragment.switchTab(tabItem?.id.toString())
    }

    override fun notifyDataChanged() {}

    override fun reset() {}
}
