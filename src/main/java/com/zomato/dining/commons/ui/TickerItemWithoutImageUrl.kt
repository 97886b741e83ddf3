/*
 * Predicate that is true when the ticker item is null, has no image, or has an image with a null
 * url.
 */
package com.zomato.dining.commons.ui

import com.zomato.ui.lib.organisms.snippets.ticker.type2.TickerSnippetType2Data

object TickerItemWithoutImageUrl : (TickerSnippetType2Data.TickerItemData?) -> Boolean {
    override fun invoke(item: TickerSnippetType2Data.TickerItemData?): Boolean = item?.image?.url == null
}
