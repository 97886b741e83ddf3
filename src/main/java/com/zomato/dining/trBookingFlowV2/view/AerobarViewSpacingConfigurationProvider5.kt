/*
 * Picks the spacing for an adapter position from the item there and the item after it.
 */
package com.zomato.dining.trBookingFlowV2.view

import com.application.zomato.district.R
import com.zomato.commons.helpers.CollectionHelper
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type1.MultilineTextSnippetDataType1

internal class AerobarViewSpacingConfigurationProvider5(private val adapter: UniversalAdapter) : Function1<Int, Int> {
    override fun invoke(position: Int): Int {
        val item = adapter.getItem(position)
        val nextItem = CollectionHelper.getSafely(position + 1, adapter.items)

        val isMultilineText = item is MultilineTextSnippetDataType1

        // With 3 items, a multiline snippet at position 2 gets size_12. At position 0, followed by
        // another multiline snippet, it gets size_8. Any other item gets the extra spacing. The
        // last-item check comes first, so the last item never needs a following item.
        return when {
            isMultilineText && position == adapter.items.size - 1 ->
                ResourceUtils.getDimensionPixelOffset(R.dimen.size_12)
            isMultilineText && nextItem is MultilineTextSnippetDataType1 ->
                ResourceUtils.getDimensionPixelOffset(R.dimen.size_8)
            else ->
                ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
        }
    }
}
