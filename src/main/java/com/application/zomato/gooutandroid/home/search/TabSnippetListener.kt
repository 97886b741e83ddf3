package com.application.zomato.gooutandroid.home.search

import com.application.zomato.eduikit.tabsnippet.base.TabItem
import com.application.zomato.eduikit.tabsnippet.base.TabSnippetCallbacks

/**
 * Only a tab selection acts on the fragment; reset and data changes need nothing here. (R8 had
 * merged a cast-SDK media-queue listener into this class; that half, all no-ops on a GMS-internal
 * interface, was dropped.)
 */
class TabSnippetListener(private val owner: Any) : TabSnippetCallbacks {

    override fun reset() {}

    override fun notifyDataChanged() {}

    override fun selectTab(tabItem: TabItem?) {
        // owner must be a SearchListFragment. A null tab id is passed as the string "null".
        (owner as SearchListFragment).switchTab((tabItem?.id).toString())
    }
}
