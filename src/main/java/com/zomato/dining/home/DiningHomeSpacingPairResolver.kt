/*
 * Chooses a pair of pixel spacings for an adapter item from its type alone. A type-5 info rail
 * with a background color or gradient gets zero on both sides. A type-29 image-text snippet gets
 * base and macro spacing, ordered by index1. Any other item, or a null item, yields null so the
 * caller can tell there is no pair.
 */
package com.zomato.dining.home

import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.imagetext.type29.ImageTextSnippetDataType29
import com.zomato.ui.lib.organisms.snippets.inforail.type5.InfoRailType5Data

/**
 * Resolves a pair of spacings for the item at the given adapter position, or null.
 */
internal class DiningHomeSpacingPairResolver(private val adapter: UniversalAdapter) :
    (Int, Int, Int, Int, Boolean) -> Pair<Int, Int>? {
    override fun invoke(
        position: Int,
        index1: Int,
        index2: Int,
        index3: Int,
        isGrid: Boolean
    ): Pair<Int, Int>? {
        // A position outside the list gives a null item, which matches neither type and so returns
        // null through the else branch.
        val item = AndroidUtils.getOrNull(position, adapter.items)
        return when (item) {
            is InfoRailType5Data -> {
                if (item.bgColor != null || item.gradientColorData != null) {
                    Pair(0, 0)
                } else {
                    null
                }
            }

            is ImageTextSnippetDataType29 -> {
                // When index1 is 0, base spacing comes first and macro second. Any other index1
                // swaps them, for example 1 gives (macro, base).
                if (index1 == 0) {
                    Pair(
                        ResourceUtils.getDimenPixels(R.dimen.sushi_spacing_base),
                        ResourceUtils.getDimenPixels(R.dimen.sushi_spacing_macro)
                    )
                } else {
                    Pair(
                        ResourceUtils.getDimenPixels(R.dimen.sushi_spacing_macro),
                        ResourceUtils.getDimenPixels(R.dimen.sushi_spacing_base)
                    )
                }
            }

            else -> {
                null
            }
        }
    }
}
