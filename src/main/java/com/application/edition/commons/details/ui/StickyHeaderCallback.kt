/*
 * Tells StickyHelper which rows of GenericDetailsFragment's list pin as sticky headers: filter
 * items and tab-layout snippets, judged by the adapter item at that position. The header height is
 * returned as a dimension resource id rather than pixels, larger for EdFilterDataType2 items.
 * Stickiness is always enabled.
 */
package com.application.edition.commons.details.ui

import com.application.edition.commons.utils.sticky.StickyHelper
import com.application.zomato.district.R
import com.application.zomato.eduikit.filters.DTFilterData
import com.application.zomato.eduikit.filters.type2.EdFilterDataType2
import com.application.zomato.eduikit.tabsnippet.type1.TabLayoutSnippetDataType1

class StickyHeaderCallback(
    @JvmField val fragment: GenericDetailsFragment
) : StickyHelper.StickyListener {
    override fun isStickyPosition(position: Int) =
        fragment.run {
            getRvAdapter().getItemAt(position) is DTFilterData ||
                    getRvAdapter().getItemAt(position) is TabLayoutSnippetDataType1
        }

    // Returns a dimension resource id.
    override fun getHeaderHeight(position: Int) = fragment.run {
        if (getRvAdapter().getItemAt(position) is EdFilterDataType2)
            // Every other item, including filters that are not type 2 and tab snippets, gets
            // sushi_spacing_femto.
            R.dimen.sushi_spacing_extra else R.dimen.sushi_spacing_femto
    }

    override fun isStickyEnabled() = true
}
