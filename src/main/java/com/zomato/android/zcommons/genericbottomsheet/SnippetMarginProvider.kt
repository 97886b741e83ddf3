/*
 * Computes per-item margins for the sheet's snippet list from the type of each adapter item, and
 * sometimes from its neighbours. Top margin is extra spacing only for calendar snippets that have
 * a background colour. Bottom margin is always null. Left and right margins come from mirrored
 * when chains that test snippet types in a fixed order, so the first matching branch wins. Grid
 * image-text items get inner gaps that depend on their column. Any item with no match gets 0, or
 * the dp horizontal margin of a type-5 text snippet converted to pixels.
 */
package com.zomato.android.zcommons.genericbottomsheet

import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.radiobutton.type4.ZRadioButton4Data
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.interfaces.BorderHolder
import com.zomato.ui.atomiclib.utils.rv.interfaces.OffsetConfigurable
import com.zomato.ui.lib.organisms.snippets.accordion.type14.AccordionSnippetDataType14
import com.zomato.ui.lib.organisms.snippets.calendar.type1.CalendarSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type19.V2ImageTextSnippetDataType19
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type66.V3ImageTextSnippetDataType66
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type68.V3ImageTextSnippetDataType68
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type81.V3ImageTextSnippetDataType81
import com.zomato.ui.lib.organisms.snippets.textsnippet.type5.ZTextSnippetType5Data
import com.zomato.ui.lib.utils.rv.data.SectionHeaderType5Data

class SnippetMarginProvider(val sheet: BaseGenericBottomSheet) : SnippetHelper.MarginProvider {
    override fun getTopMargin(position: Int): Int? {
        val data = sheet.adapter?.getItemOrNull(position)
        // Only CalendarSnippetDataType1 carries the bgColor checked here. Any other item, or a
        // missing adapter, gives a top margin of 0.
        val bgColor = if (data is CalendarSnippetDataType1) data?.bgColor else null
        return if (bgColor != null) ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_extra) else 0
    }

    override fun getBottomMargin(position: Int): Int? {
        // Not Implemented
        return null
    }

    /**
     * Reads the previous and next items as well, so a separator's margin can depend on its
     * neighbours. At position 0 the previous lookup asks for index -1.
     */
    override fun getLeftMargin(position: Int): Int {
        val data = sheet.adapter?.getItemOrNull(position)
        val prevData = sheet.adapter?.getItemOrNull(position - 1)
        val nextData = sheet.adapter?.getItemOrNull(position + 1)
        return when {
            data is BaseSnippetData && data is V3ImageTextSnippetDataType68 -> {
                ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base)
            }
            data is V3ImageTextSnippetDataType81 -> {
                ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base)
            }
            data is V3ImageTextSnippetDataType66 -> {
                ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base)
            }
            // A bordered separator gets the base inset only when it sits between two
            // ZRadioButton4Data items. This keeps it in line with the bordered radio buttons above
            // and below it.
            data is SnippetConfigSeparatorType && (data as? BorderHolder)?.border != null && prevData is ZRadioButton4Data && nextData is ZRadioButton4Data -> {
                ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base)
            }
            data is ZRadioButton4Data && (data as? BorderHolder)?.border != null -> {
                ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base)
            }
            data is AccordionSnippetDataType14 -> {
                ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base)
            }
            data is SectionHeaderType5Data -> {
                ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base)
            }
            // Covers any other item with a background colour that also opts into an offset. It is
            // checked after the specific snippet types, so those types keep their own branch.
            data is BackgroundColorHolder && data.bgColor != null && (data as? OffsetConfigurable)?.shouldAddOffset == true -> {
                ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base)
            }
            data is V2ImageTextSnippetDataType19 -> {
                // The item whose gridItemPosition is 1 gets no left gap, and every other item gets
                // mini spacing. An item that is not SectionCountable reads null here, and null is
                // not 1, so it also gets mini spacing.
                if ((data as? com.zomato.ui.atomiclib.data.interfaces.SectionCountable)?.gridItemPosition != 1) {
                    sheet.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_mini)
                } else {
                    0
                }
            }
            else -> {
                (data as? ZTextSnippetType5Data)?.horizontalMargin?.let {
                    ViewUtils2.dpToPx(it)
                } ?: 0
            }
        }
    }

    /**
     * Mirrors getLeftMargin branch for branch, except for the grid image-text case, which looks at
     * the last column instead of the first.
     */
    override fun getRightMargin(position: Int): Int {
        val data = sheet.adapter?.getItemOrNull(position)
        val prevData = sheet.adapter?.getItemOrNull(position - 1)
        val nextData = sheet.adapter?.getItemOrNull(position + 1)
        return when {
            data is BaseSnippetData && data is V3ImageTextSnippetDataType68 -> {
                ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base)
            }
            data is V3ImageTextSnippetDataType81 -> {
                ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base)
            }
            data is V3ImageTextSnippetDataType66 -> {
                ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base)
            }
            data is SnippetConfigSeparatorType && (data as? BorderHolder)?.border != null && prevData is ZRadioButton4Data && nextData is ZRadioButton4Data -> {
                ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base)
            }
            data is ZRadioButton4Data && (data as? BorderHolder)?.border != null -> {
                ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base)
            }
            data is AccordionSnippetDataType14 -> {
                ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base)
            }
            data is SectionHeaderType5Data -> {
                ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base)
            }
            data is BackgroundColorHolder && data.bgColor != null && (data as? OffsetConfigurable)?.shouldAddOffset == true -> {
                ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base)
            }
            data is V2ImageTextSnippetDataType19 -> {
                // The last item in the grid gets no right gap. With 3 total items, positions 1 and
                // 2 get mini spacing and position 3 gets 0. An item that is not SectionCountable
                // compares null with null, so it gets 0.
                if ((data as? com.zomato.ui.atomiclib.data.interfaces.SectionCountable)
                        ?.gridItemPosition != (data as? com.zomato.ui.atomiclib.data.interfaces.SectionCountable)?.totalGridItems
                ) {
                    sheet.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_mini)
                } else {
                    0
                }
            }
            else -> {
                (data as? ZTextSnippetType5Data)?.horizontalMargin?.let {
                    ViewUtils2.dpToPx(it)
                } ?: 0
            }
        }
    }
}
