/*
 * A predicate that returns true when a ticker item is null, has no image, or has an image without
 * a URL.
 */
package com.zomato.zfekit

import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.lib.organisms.snippets.ticker.type2.TickerSnippetType2Data

internal object TickerItemMissingImage : (TickerSnippetType2Data.TickerItemData?) -> Boolean {
    override fun invoke(data: TickerSnippetType2Data.TickerItemData?): Boolean {
        return data?.image?.url == null
    }
}
