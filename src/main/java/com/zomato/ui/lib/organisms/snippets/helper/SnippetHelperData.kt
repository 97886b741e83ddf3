package com.zomato.ui.lib.organisms.snippets.helper

/**
 * A snippet that can stick to the top of its list while the list scrolls (showing its sticky view
 * there), and that remembers the height it may take so the list can reserve it before binding.
 * viewPossibleHeight is Int.MIN_VALUE until measured.
 */
interface SnippetHelperData : StickyViewDataProvider {
    val shouldStickOnTop: Boolean?
    var viewPossibleHeight: Int?
}
