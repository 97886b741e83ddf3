/*
 * Holds a mutable, nullable SnippetHighlightData value for an item.
 */
package com.zomato.ui.atomiclib.utils.rv.interfaces

import com.zomato.ui.atomiclib.snippets.SnippetHighlightData

interface HighlightDataHolder {
    var highlightData: SnippetHighlightData?
}
