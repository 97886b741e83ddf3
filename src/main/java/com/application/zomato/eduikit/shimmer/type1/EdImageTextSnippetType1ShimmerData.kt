/*
 * Supplies the placeholder item for the type 1 image-text snippet, setting its outer spacing once
 * at construction from a single extra-size dimension.
 */
package com.application.zomato.eduikit.shimmer.type1

import com.application.zomato.district.R
import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.zomato.ui.atomiclib.init.getDimensionOffset
import com.zomato.ui.atomiclib.snippets.ItemSpacing
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

class EdImageTextSnippetType1ShimmerData : DTBaseSnippetData(), UniversalRvData {

    init {
        val leftSpacing = getDimensionOffset(R.dimen.sushi_spacing_extra)
        val rightSpacing = getDimensionOffset(R.dimen.sushi_spacing_extra)
        val topSpacing = getDimensionOffset(R.dimen.sushi_spacing_extra)

        // All three values read the same dimension, so their order in this call does not change
        // the resulting spacing.
        val itemSpacing = ItemSpacing(leftSpacing, topSpacing, rightSpacing)
        outerSpacing = itemSpacing
    }
}
