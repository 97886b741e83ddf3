package com.zomato.ui.lib.organisms.snippets.tabsnippet.base

/**
 * Tab events addressed by tab id, for pages that keep the item list of each tab themselves
 * (the show more tabs keep a separate list).
 */
interface BaseTabSnippetInteraction {
    fun onBaseTabSnippetItemClicked(tabId: String, index: Int?, itemCount: Int?, spanCount: Int?)

    fun onBaseTabSnippetItemUnSelected(tabId: String, index: Int?, itemCount: Int?)

    fun onShowMoreBaseTabSnippetItemClicked(data: String?, index: Int?)

    fun onShowMoreBaseTabSnippetItemUnSelected(tabId: String?)
}
