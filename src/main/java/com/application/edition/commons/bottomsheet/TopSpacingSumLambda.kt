/*
 * Computes an item's top spacing by adapter index as its outer top plus its inner top, taken from
 * its SpacingProvider.
 */
package com.application.edition.commons.bottomsheet

import com.application.zomato.district.R
import com.application.zomato.eduikit.base.SpacingProvider
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter

class TopSpacingSumLambda(val adapter: UniversalAdapter) : (Int)->Int {
    override fun invoke(index: Int): Int {
        val data = adapter.getItem(index)
        val spacingProvider = data as? SpacingProvider
        // A missing outer or inner top each falls back to the sushi_spacing_femto offset, so an
        // item with no SpacingProvider gets twice that offset.
        val outerSpacingTop = spacingProvider?.outerSpacing?.top ?: ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
        val innerSpacingTop = spacingProvider?.innerSpacing?.top ?: ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
        return outerSpacingTop + innerSpacingTop
    }
}
