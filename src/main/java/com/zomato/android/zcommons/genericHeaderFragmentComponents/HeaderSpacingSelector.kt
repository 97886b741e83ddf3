/*
 * Picks the gap in pixels below the adapter item at an index from that item and the one after it.
 * Outer branches are tried in order and the first match wins, so reordering them changes the
 * result for pairs that more than one branch matches.
 */
package com.zomato.android.zcommons.genericHeaderFragmentComponents

import com.application.zomato.district.R
import com.zomato.commons.helpers.CollectionHelper
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.zbutton.ZButtonItemRendererData
import com.zomato.ui.atomiclib.data.zimageview.ZImageViewItemRendererData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.lib.organisms.snippets.imagetext.type3.ImageTextSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type59.V2ImageTextSnippetDataType59
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type60.V2ImageTextSnippetType60Data
import com.zomato.ui.lib.organisms.snippets.ticker.type2.ZTickerSnippetType2Data
import com.zomato.ui.lib.utils.rv.data.TitleRvData

internal class HeaderSpacingSelector(private val adapter: UniversalAdapter) : (Int) -> Int {
    override fun invoke(index: Int): Int {
        val curItem = adapter.getItem(index)
        // A null item fails every is check, so a null pair falls through to the last else and gets
        // sushi_spacing_extra.
        val nextItem = adapter.getItem(index + 1)
        return when {
            // Only a ticker directly followed by an image gets size_20.
            curItem is ZTickerSnippetType2Data && nextItem is ZImageViewItemRendererData ->
                ResourceUtils.getDimensionPixelSize(R.dimen.size_20)

            // Whatever the current item is, the gap before a button is sushi_spacing_loose and the
            // gap before a separator is the page side spacing.
            nextItem is ZButtonItemRendererData ->
                ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_loose)

            nextItem is SnippetConfigSeparatorType ->
                ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_page_side)

            // A horizontal list whose first nested item is a type 60 snippet, followed by a type
            // 60 snippet, gets sushi_spacing_micro. This must stay above the two HorizontalRvData
            // rules below, which would give sushi_spacing_loose instead.
            curItem is HorizontalRvData && CollectionHelper.getItemOrNull(0, curItem?.horizontalListItems) is V2ImageTextSnippetType60Data
                    && nextItem is V2ImageTextSnippetType60Data ->
                ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_micro)

            // Because this comes before the general title rule, a title after a horizontal list
            // gets sushi_spacing_loose, not size_32.
            curItem is HorizontalRvData && nextItem is TitleRvData ->
                ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_loose)

            nextItem is TitleRvData ->
                ResourceUtils.getDimensionPixelSize(R.dimen.size_32)

            curItem is HorizontalRvData ->
                ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_loose)

            nextItem is HorizontalRvData -> {
                // If the next list's items are null, ?.let leaves this null, which is not
                // ImageTextSnippetDataType3, so the inner else applies.
                val firstNestedNextItem =
                    (nextItem?.horizontalListItems?.let {
                        CollectionHelper.getItemOrNull(0, it)
                    })
                when {
                    firstNestedNextItem is ImageTextSnippetDataType3 ->
                        ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_page_side)

                    else ->
                        when {
                            nextItem is V2ImageTextSnippetDataType59 ->
                                ResourceUtils.getDimensionPixelSize(R.dimen.size_32)

                            curItem !is V2ImageTextSnippetType60Data
                                    && nextItem is V2ImageTextSnippetType60Data ->
                                ResourceUtils.getDimensionPixelSize(R.dimen.size_32)

                            else ->
                                ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_extra)
                        }
                }
            }

            else ->
                when {
                    nextItem is V2ImageTextSnippetDataType59 ->
                        ResourceUtils.getDimensionPixelSize(R.dimen.size_32)

                    // Example: an item that is not type 60 followed by a type 60 snippet gets
                    // size_32, but two type 60 snippets in a row get sushi_spacing_extra.
                    curItem !is V2ImageTextSnippetType60Data
                            && nextItem is V2ImageTextSnippetType60Data ->
                        ResourceUtils.getDimensionPixelSize(R.dimen.size_32)

                    else ->
                        ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_extra)
                }
        }
    }
}
