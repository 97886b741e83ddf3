/*
 * Computes an item's bottom spacing by adapter index as its outer bottom plus its inner bottom,
 * both read from the item when it implements SpacingProvider.
 */
package com.application.edition.commons.bottomsheet

import com.application.zomato.district.R
import com.application.zomato.eduikit.base.SpacingProvider
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter

class BottomSpacingSumLambda(val adapter: UniversalAdapter) : (Int) -> Int {
    override fun invoke(index: Int): Int {
        val data = adapter.getItem(index)
        val spacingProvider = data as? SpacingProvider
        // Each missing part falls back to the sushi_spacing_femto offset on its own. For example,
        // an outer bottom of 8 with no inner spacing gives 8 plus that offset.
        val outerSpacingBottom = spacingProvider?.outerSpacing?.bottom ?: ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
        val innerSpacingBottom = spacingProvider?.innerSpacing?.bottom ?: ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
        return outerSpacingBottom + innerSpacingBottom
    }
}
