/*
 * Maps an adapter position to a dimension resource, resolved through ResourceUtils.h, from the
 * item there and its neighbours at position - 1 and position + 1. The ordered when takes the first
 * match, so the narrow SnippetHeaderType4DataV2 and V2ImageTextSnippetType79Data rules must stay
 * above their broader fallbacks. Unmatched items, a null one included, get sushi_spacing_extra.
 */
package com.zomato.dining.zomatoPayV3.statusPage

import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.accordion.type10.AccordionSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.crystal.type1.CrystalSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.type47.ImageTextSnippetDataType47
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.V2ImageTextSnippetType79Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.V3ImageTextSnippetDataType22
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type2.MultilineTextSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type9.MultilineTextSnippetDataType9
import com.zomato.ui.lib.organisms.snippets.ratingSnippet.type1.ZRatingSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.textbutton.type5.TextButtonSnippetType5Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type15.TextSnippetType15Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type5.ZTextSnippetType5Data
import com.zomato.ui.lib.organisms.snippets.ticket.type4.TicketSnippetType4Data
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType4DataV2

class ZPayDiningCartSpacingConfiguration6(private val adapter: UniversalAdapter) : Function1<Int, Int> {
    override fun invoke(position: Int): Int {
        // Neighbours past either end come back null from safeGet.
        val item = AndroidUtils.safeGet(position, adapter.items)
        val itemBefore = AndroidUtils.safeGet(position - 1, adapter.items)
        val itemAfter = AndroidUtils.safeGet(position + 1, adapter.items)
        return when {
            item is V3ImageTextSnippetDataType22 ->
                ResourceUtils.h(R.dimen.sushi_spacing_micro)
            // A separator gets this value only when both neighbours are
            // MultilineTextSnippetDataType9. With TextSnippetType15Data after it instead, it gets
            // size_12 further down.
            item is SnippetConfigSeparatorType && itemBefore is MultilineTextSnippetDataType9 && itemAfter is MultilineTextSnippetDataType9 ->
                ResourceUtils.h(R.dimen.sushi_spacing_micro)
            // Matched on the item alone, so neighbours never change the value of a
            // TextButtonSnippetType5Data.
            item is TextButtonSnippetType5Data ->
                ResourceUtils.h(R.dimen.sushi_spacing_macro)
            item is TicketSnippetType4Data ->
                ResourceUtils.h(R.dimen.sushi_spacing_micro)
            item is ZRatingSnippetType1Data ->
                ResourceUtils.h(R.dimen.sushi_spacing_mini)
            item is SnippetConfigSeparatorType && itemBefore is MultilineTextSnippetDataType9 && itemAfter is TextSnippetType15Data ->
                ResourceUtils.h(R.dimen.size_12)
            // Needs all three: TextButtonSnippetType5Data before and MultilineTextSnippetDataType2
            // after. In [TextButtonSnippetType5Data, SnippetHeaderType4DataV2,
            // MultilineTextSnippetDataType2] the header gets sushi_spacing_loose. Swap the first
            // for CrystalSnippetDataType1 and it gets size24; with neither, it falls to size_20.
            item is SnippetHeaderType4DataV2 && itemAfter is MultilineTextSnippetDataType2 && itemBefore is TextButtonSnippetType5Data ->
                ResourceUtils.h(R.dimen.sushi_spacing_loose)
            ((item is SnippetHeaderType4DataV2 && itemBefore is CrystalSnippetDataType1)) ->
                ResourceUtils.h(R.dimen.size24)
            item is SnippetHeaderType4DataV2 -> ResourceUtils.h(R.dimen.size_20)
            // The V2ImageTextSnippetType79Data value depends only on the row before it: size_32
            // after ZTextSnippetType5Data or AccordionSnippetDataType10, sushi_spacing_negative_10
            // after a separator, and otherwise sushi_spacing_extra from else.
            item is V2ImageTextSnippetType79Data && (itemBefore is ZTextSnippetType5Data || itemBefore is AccordionSnippetDataType10) ->
                ResourceUtils.h(R.dimen.size_32)
            item is V2ImageTextSnippetType79Data && itemBefore is SnippetConfigSeparatorType ->
                ResourceUtils.h(R.dimen.sushi_spacing_negative_10)
            item is ImageTextSnippetDataType47 -> ResourceUtils.h(R.dimen.sushi_spacing_base)
            else -> ResourceUtils.h(R.dimen.sushi_spacing_extra)
        }
    }
}
