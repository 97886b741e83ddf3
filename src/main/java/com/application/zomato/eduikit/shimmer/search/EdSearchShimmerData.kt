/*
 * Supplies the list item that stands in for the search header while it loads, and fixes its outer
 * spacing once at construction: extra-size gaps on the left and right, and a top gap that depends
 * on systemMargin.
 */
package com.application.zomato.eduikit.shimmer.search

import com.application.zomato.district.R
import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.zomato.ui.atomiclib.init.getDimensionOffset
import com.zomato.ui.atomiclib.snippets.ItemSpacing
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

class EdSearchShimmerData(systemMargin: Int? = null) : DTBaseSnippetData(), UniversalRvData {

    init {
        val leftSpacing = getDimensionOffset(R.dimen.sushi_spacing_extra)
        val rightSpacing = getDimensionOffset(R.dimen.sushi_spacing_extra)
        val topSpacing = getDimensionOffset(R.dimen.sushi_spacing_extra)

        // Consider System Margins
        val systemTopSpacing =
            if (systemMargin != null) {
                ViewUtils2.dpToPx(systemMargin)
            } else {
                topSpacing
            }

        val itemSpacing = ItemSpacing(leftSpacing, rightSpacing, systemTopSpacing)
        outerSpacing = itemSpacing
    }
}
