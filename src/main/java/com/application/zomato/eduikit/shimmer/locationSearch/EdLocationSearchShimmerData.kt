/*
 * List item representing the location-search placeholder. It holds no content, only the outer
 * spacing assigned during construction.
 */
package com.application.zomato.eduikit.shimmer.locationSearch

import com.application.zomato.district.R
import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.zomato.ui.atomiclib.init.getDimensionOffset
import com.zomato.ui.atomiclib.snippets.ItemSpacing
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

class EdLocationSearchShimmerData : DTBaseSnippetData(), UniversalRvData {
    init {
        // Extra spacing is applied only on left and right. Top and bottom remain at ItemSpacing's
        // defaults.
        outerSpacing = ItemSpacing(
            leftSpacing = getDimensionOffset(R.dimen.sushi_spacing_extra),
            rightSpacing = getDimensionOffset(R.dimen.sushi_spacing_extra)
        )
    }
}
