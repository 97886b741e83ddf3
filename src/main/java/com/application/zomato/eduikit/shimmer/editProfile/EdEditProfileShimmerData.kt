/*
 * Empty list item standing for the edit-profile placeholder. Its only state is outer spacing,
 * fixed when it is constructed.
 */
package com.application.zomato.eduikit.shimmer.editProfile

import com.application.zomato.district.R
import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.zomato.ui.atomiclib.init.getDimensionOffset
import com.zomato.ui.atomiclib.snippets.ItemSpacing
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

class EdEditProfileShimmerData : DTBaseSnippetData(), UniversalRvData {
    init {
        // Equal extra spacing on left and right insets the placeholder horizontally. Top and
        // bottom keep ItemSpacing's defaults.
        outerSpacing = ItemSpacing(
            leftSpacing = getDimensionOffset(R.dimen.sushi_spacing_extra),
            rightSpacing = getDimensionOffset(R.dimen.sushi_spacing_extra)
        )
    }
}
