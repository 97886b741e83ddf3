/*
 * Matches tab snippet rows; usable wherever a (UniversalRvData) -> Boolean lambda is expected,
 * such as locating items.
 */
package com.application.edition.commons.genericListing

import com.application.zomato.eduikit.tabsnippet.type1.DTTabSnippetDataType1
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

internal object LoadingStateTabPredicate : (UniversalRvData) -> Boolean {
    override fun invoke(it: UniversalRvData): Boolean {
        return it is DTTabSnippetDataType1
    }
}
