package com.zomato.ui.lib.data.interfaces

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * An accordion-like snippet whose child snippets are inserted under it in the page's list while
 * it is expanded; curatedExpandedSnippets are those children, built once.
 */
interface ExpandableSnippetData {
    var expanded: Boolean
    var curatedExpandedSnippets: List<UniversalRvData>?
}
