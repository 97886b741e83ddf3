/*
 * Data for the generic placeholder item: a height plus fixed outer spacing.
 */
package com.application.zomato.eduikit.shimmer.typegeneric

import com.application.zomato.district.R
import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.zomato.ui.atomiclib.init.getDimensionOffset
import com.zomato.ui.atomiclib.snippets.ItemSpacing
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * The height defaults to -1, which the view treats as unset and replaces with its own default.
 */
class EdImageTextSnippetTypeGShimmerData(
    override var height: Int = -1
) : DTBaseSnippetData(), UniversalRvData {

    init {
        outerSpacing = ItemSpacing(getDimensionOffset(R.dimen.sushi_spacing_extra),
            getDimensionOffset(R.dimen.sushi_spacing_extra),
            getDimensionOffset(R.dimen.sushi_spacing_extra))
    }

}
