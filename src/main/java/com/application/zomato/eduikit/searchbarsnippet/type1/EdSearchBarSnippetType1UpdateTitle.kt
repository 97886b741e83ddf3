package com.application.zomato.eduikit.searchbarsnippet.type1

import com.zomato.ui.atomiclib.data.text.ZTextData

/**
 * Payload that swaps the search bar snippet's title in place; a null title hides it.
 */
data class EdSearchBarSnippetType1UpdateTitle(
    val title: ZTextData?
)
