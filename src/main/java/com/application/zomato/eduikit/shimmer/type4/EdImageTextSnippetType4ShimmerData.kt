/*
 * Data for a placeholder list item; it carries no content, and every instance gets the same outer
 * spacing in init.
 */
package com.application.zomato.eduikit.shimmer.type4

import com.application.zomato.district.R
import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.zomato.ui.atomiclib.init.getDimensionOffset
import com.zomato.ui.atomiclib.snippets.ItemSpacing
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

class EdImageTextSnippetType4ShimmerData : DTBaseSnippetData(), UniversalRvData {

    init {
        // All three spacing values come from one dimension, so they always match.
        outerSpacing = ItemSpacing(getDimensionOffset(R.dimen.sushi_spacing_extra),
            getDimensionOffset(R.dimen.sushi_spacing_extra),
            getDimensionOffset(R.dimen.sushi_spacing_extra))
    }

}
