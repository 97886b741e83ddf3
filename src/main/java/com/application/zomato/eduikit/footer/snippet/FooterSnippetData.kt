/*
 * Footer snippet data holding a fallback drawable resource and an optional remote image, with
 * fixed outer spacing.
 */
package com.application.zomato.eduikit.footer.snippet

import com.application.zomato.district.R
import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.init.getDimensionOffset
import com.zomato.ui.atomiclib.snippets.ItemSpacing
import com.zomato.ui.atomiclib.utils.rv.adapter.base.UniversalFooterViewRenderer

data class FooterSnippetData(
    val defaultImageRes: Int,
    val imageData: ImageData? = null,
) : DTBaseSnippetData(), UniversalFooterViewRenderer.FooterData {
    /**
     * Outer spacing is read from dimension resources each time an instance is built, so every
     * footer gets the same spacing regardless of the constructor arguments.
     */
    init {
        outerSpacing = ItemSpacing(
            getDimensionOffset(R.dimen.sushi_spacing_extra),
            getDimensionOffset(R.dimen.sushi_spacing_extra),
            getDimensionOffset(R.dimen.size_124),
            getDimensionOffset(R.dimen.size_60)
        )
    }
}
