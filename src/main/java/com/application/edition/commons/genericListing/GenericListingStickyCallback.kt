/*
 * Tells the sticky helper which list rows pin to the top and what spacing each gets, judged by the
 * adapter item's type at that position.
 */
package com.application.edition.commons.genericListing

import com.application.edition.commons.utils.sticky.StickyHelper
import com.application.zomato.district.R
import com.application.zomato.eduikit.filters.DTFilterData
import com.application.zomato.eduikit.searchbarsnippet.type1.EdSearchBarSnippetDataType1
import com.application.zomato.eduikit.tabsnippet.type1.DTTabSnippetDataType1

class GenericListingStickyCallback(private val fragment: BaseGenericListingFragment) :
    StickyHelper.StickyListener {
    override fun isStickyEnabled(): Boolean = true

    override fun getHeaderHeight(position: Int): Int {
        // Returns a dimension resource ID, not pixels: tab and filter rows get femto spacing,
        // every other item extra spacing.
        return when (fragment.adapter.getItem(position)) {
            is DTTabSnippetDataType1,
            is DTFilterData -> R.dimen.sushi_spacing_femto
            else -> R.dimen.sushi_spacing_extra
        }
    }

    /**
     * Search bars stick too, yet get the extra spacing in getHeaderHeight.
     */
    override fun isStickyPosition(position: Int): Boolean {
        return when (fragment.adapter.getItem(position)) {
            is DTFilterData,
            is EdSearchBarSnippetDataType1,
            is DTTabSnippetDataType1 -> true
            else -> false
        }
    }
}
