/*
 * Predicate matching snippets whose layout id equals the given id. A snippet with no layout data
 * never matches.
 */
package com.zomato.android.zcommons.genericformbottomsheet

import com.zomato.ui.lib.snippets.SnippetResponseData

class SnippetIdMatcher (private val id: String) : Function1<SnippetResponseData, Boolean> {

    override fun invoke(snippet: SnippetResponseData): Boolean = id == snippet.layoutData?.id

}
