package com.zomato.dining.search.view

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Rows (bookmark and icon snippets) the view model hands the search page to add below its list.
 */
data class AddBookmarkAndIconsData(
    val items: List<UniversalRvData>? = null,
)
