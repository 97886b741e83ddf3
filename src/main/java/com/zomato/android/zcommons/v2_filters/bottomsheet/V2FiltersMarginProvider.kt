/*
 * Supplies per-row margins for the filters sheet from the row's type in the fragment adapter's
 * items, and for top margins also from the type of the row before it; null means this provider
 * sets no margin.
 */
package com.zomato.android.zcommons.v2_filters.bottomsheet

import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData
import com.zomato.ui.lib.organisms.snippets.filters.type1.FilterDataType1
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper

class V2FiltersMarginProvider constructor(
    private val fragment: V2FiltersBottomSheetFragment
) : SnippetHelper.MarginProvider {
    override fun getBottomMargin(position: Int): Int? {
        val prev = AndroidUtils.getOrNull(position - 1, fragment.adapter?.items)
        val curData = AndroidUtils.getOrNull(position, fragment.adapter?.items)
        val next = AndroidUtils.getOrNull(position + 1, fragment.adapter?.items)
        return when {
            // Filter rows get a negative bottom margin, which pulls the next row up against them.
            curData is FilterDataType1 -> ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_micro_negative)
            else -> null
        }
    }

    override fun getLeftMargin(position: Int): Int? {
        return null
    }

    override fun getRightMargin(position: Int): Int? {
        return null
    }

    /**
     * Order of cases matters: the second must come before the third, or a text row after a filter
     * row would get page-side spacing. For items [filter, text, text], positions 0, 1 and 2 get
     * page_side, extra and page_side.
     */
    override fun getTopMargin(position: Int): Int? {
        val prev = AndroidUtils.getOrNull(position - 1, fragment.adapter?.items)
        val curData = AndroidUtils.getOrNull(position, fragment.adapter?.items)
        val next = AndroidUtils.getOrNull(position + 1, fragment.adapter?.items)
        return when {
            curData is FilterDataType1 -> ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
            prev is FilterDataType1 && curData is ZTextViewItemRendererData -> ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
            curData is ZTextViewItemRendererData -> ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
            else -> null
        }
    }
}
