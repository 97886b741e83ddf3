/*
 * Supplies the list item that stands in for the side menu while it loads, giving it extra-size
 * outer gaps on the left and right only.
 */
package com.application.zomato.eduikit.shimmer.side_menu

import com.application.zomato.district.R
import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.zomato.ui.atomiclib.init.getDimensionOffset
import com.zomato.ui.atomiclib.snippets.ItemSpacing
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

class EdSideMenuShimmerData : DTBaseSnippetData(), UniversalRvData {
    init {
        val leftSpacing = getDimensionOffset(R.dimen.sushi_spacing_extra)
        val rightSpacing = getDimensionOffset(R.dimen.sushi_spacing_extra)

        // Only left and right are passed, so the other sides keep the defaults of ItemSpacing's
        // constructor.
        val itemSpacing = ItemSpacing(leftSpacing, rightSpacing)
        outerSpacing = itemSpacing
    }
}
