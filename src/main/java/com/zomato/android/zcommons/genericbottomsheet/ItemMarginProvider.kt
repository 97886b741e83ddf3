/*
 * Gives horizontal margins in pixels for each position in the sheet's list, based on the adapter
 * item's type. Top and bottom margins are always 0. The left and right rules mirror each other.
 * Some snippet types get fixed base spacing, others supply their own dp margin, and grid items get
 * mini spacing except at the outer edge of a row. A separator checks the items beside it, so a
 * divider between two radio buttons is indented like them.
 */
package com.zomato.android.zcommons.genericbottomsheet

import com.application.zomato.district.R
import com.zomato.ui.atomiclib.data.interfaces.SectionCountable
import com.zomato.ui.atomiclib.data.radiobutton.type4.ZRadioButton4Data
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.helper.spacing.SpacingConfig
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type19.V2ImageTextSnippetDataType19
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.V3ImageTextSnippetDataType22
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type63.V3ImageTextSnippetDataType63
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type81.V3ImageTextSnippetDataType81
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type12.ZMultilineTextSnippetDataType12
import com.zomato.ui.lib.organisms.snippets.textsnippet.type5.ZTextSnippetType5Data

/**
 * Reads the sheet's adapter on every call, so the margins follow the current item list without any
 * caching.
 */
class ItemMarginProvider(private val sheet: BaseGenericBottomSheet) : SpacingConfig {
    override fun getLeftMargin(position: Int): Int {
        // For the first item the neighbour lookup asks for position -1, and for the last item it
        // asks for one past the end.
        val previousModel = sheet.adapter?.getItemOrNull(position - 1)
        val nextModel = sheet.adapter?.getItemOrNull(position + 1)
        // A null adapter gives 0, and so does any item type not listed here. In the grid case, an
        // item that is not SectionCountable gets mini spacing on the left.
        return when (val currentModel = sheet.adapter?.getItemOrNull(position)) {
            is V3ImageTextSnippetDataType63 -> sheet.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
            is V3ImageTextSnippetDataType81 -> sheet.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
            is V3ImageTextSnippetDataType22 -> currentModel.getHorizontalMargin()?.dpToPx() ?: 0
            is ZMultilineTextSnippetDataType12 -> sheet.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
            is ZTextSnippetType5Data -> currentModel.horizontalMargin?.dpToPx() ?: 0
            // The first item of a grid row gets no left margin
            is V2ImageTextSnippetDataType19 -> (currentModel as? SectionCountable)
                ?.takeIf { it.getGridItemPosition() == 1 }
                ?.let { 0 }
                ?: sheet.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_mini)

            is ZRadioButton4Data -> sheet.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
            is SnippetConfigSeparatorType -> {
                when {
                    // A separator is indented only when it has radio buttons on both sides. A
                    // separator at either end of the list, or next to any other item, gets 0.
                    previousModel is ZRadioButton4Data && nextModel is ZRadioButton4Data ->
                        sheet.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)

                    else -> 0
                }
            }

            else -> 0
        }
    }

    /**
     * Vertical margins are always 0 from this provider.
     */
    override fun getTopMargin(position: Int): Int = 0

    override fun getBottomMargin(position: Int): Int = 0

    override fun getRightMargin(position: Int): Int {
        val previousModel = sheet.adapter?.getItemOrNull(position - 1)
        val nextModel = sheet.adapter?.getItemOrNull(position + 1)
        return when (val currentModel = sheet.adapter?.getItemOrNull(position)) {
            is V3ImageTextSnippetDataType63 -> sheet.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
            is V3ImageTextSnippetDataType81 -> sheet.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
            is V3ImageTextSnippetDataType22 -> currentModel.getHorizontalMargin()?.dpToPx() ?: 0
            is ZMultilineTextSnippetDataType12 -> sheet.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
            is ZTextSnippetType5Data -> currentModel.horizontalMargin?.dpToPx() ?: 0
            // The last item of a grid row gets no right margin
            is V2ImageTextSnippetDataType19 -> {
                // Compares the item's place in the row with the row's total. In a row of 3, item 3
                // gets 0 and items 1 and 2 get mini spacing. If the item is not SectionCountable,
                // both sides are null and therefore match, so it gets 0 on the right.
                when ((currentModel as? SectionCountable)?.getGridItemPosition()) {
                    (currentModel as? SectionCountable)?.getTotalGridItems() -> 0
                    else -> sheet.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_mini)
                }
            }

            is ZRadioButton4Data -> sheet.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
            is SnippetConfigSeparatorType -> {
                when {
                    previousModel is ZRadioButton4Data && nextModel is ZRadioButton4Data ->
                        sheet.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
                    else -> 0
                }
            }

            else -> 0
        }
    }
}
