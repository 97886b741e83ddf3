/*
 * Predicate over adapter positions that is true for a set of item types, with the type-4 header
 * accepted only in one three-item arrangement. It reads the items before, at and after the index,
 * in the same way as ZfeSpacingPairValueResolver.
 */
package com.zomato.zfekit.utils

import com.zomato.ui.atomiclib.data.zbutton.ZButtonItemRendererData
import com.zomato.ui.atomiclib.utils.getItemAtIndex
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.lib.data.tooltipsnippet.type2.TooltipSnippetType2Data
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData
import com.zomato.ui.lib.organisms.snippets.headers.HeaderSnippetDataType11
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type66.V2ImageTextSnippetType66Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.V2ImageTextSnippetType79Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type8.V3ImageTextSnippetType8Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type17.TextSnippetType17Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type19.TextSnippetType19Data
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType4DataV2

internal class ZfeSpacingPairMatcher(
    private val adapter: UniversalAdapter
) : (Int) -> Boolean {
    override fun invoke(index: Int): Boolean {

        // At the first position index - 1 is -1, so the neighbour lookups depend on getItemAtIndex
        // accepting indexes outside the list.
        val previousItem = getItemAtIndex(index - 1, adapter.items)
        val currentItem = getItemAtIndex(index, adapter.items)
        val nextItem = getItemAtIndex(index + 1, adapter.items)

        // Because && binds tighter than ||, the three-part clause is a single alternative. For
        // example, type 79 then header then type 17 gives true, but header then type 17 alone
        // gives false. Every other listed type matches whatever its neighbours are.
        return currentItem is HeaderSnippetDataType11
                || currentItem is TextSnippetType19Data
                || currentItem is ZButtonItemRendererData
                || currentItem is V2ImageTextSnippetType79Data
                || currentItem is SnippetHeaderType4DataV2
                && previousItem is V2ImageTextSnippetType79Data
                && (nextItem is TextSnippetType17Data)
                || currentItem is TooltipSnippetType2Data
                || currentItem is HorizontalRvData
                || currentItem is V3ImageTextSnippetType8Data
                || currentItem is V2ImageTextSnippetType66Data
                || currentItem is ZTextViewItemRendererData
    }
}
