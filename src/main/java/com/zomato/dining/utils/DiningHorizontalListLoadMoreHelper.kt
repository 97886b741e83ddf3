package com.zomato.dining.utils

import com.zomato.ui.atomiclib.snippets.LoadMoreConfig

/**
 * Horizontal rails that load more items as they scroll. Such a rail is identified by its load-more
 * url, which is unique on the page, so the next page can be added to the right rail.
 */
object DiningHorizontalListLoadMoreHelper {

    @JvmStatic
    fun getLoadMoreId(loadMoreConfig: LoadMoreConfig?): String? = loadMoreConfig?.url
}
