/*
 * Marker list item that puts the crystal header placeholder into a recycler list. It carries no
 * content; its only state is the outer spacing set when it is built.
 */
package com.application.zomato.eduikit.shimmer.crystal

import com.application.zomato.district.R
import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.zomato.ui.atomiclib.init.getDimensionOffset
import com.zomato.ui.atomiclib.snippets.ItemSpacing
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

class EdCrystalHeaderShimmerData : DTBaseSnippetData(), UniversalRvData {
    init {
        // Left, right and bottom all get the same extra spacing. Top is left at ItemSpacing's
        // default.
        outerSpacing = ItemSpacing(
            leftSpacing = getDimensionOffset(R.dimen.sushi_spacing_extra),
            rightSpacing = getDimensionOffset(R.dimen.sushi_spacing_extra),
            bottomSpacing = getDimensionOffset(R.dimen.sushi_spacing_extra)
        )
    }
}
