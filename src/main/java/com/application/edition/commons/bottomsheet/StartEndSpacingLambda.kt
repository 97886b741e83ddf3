/*
 * Gives the start and end spacing of an adapter item as a Pair, looked up by index. Horizontal
 * lists, pager carousels and filter rows get the sushi_spacing_femto offset on both sides. All
 * other items get their SpacingProvider outer plus inner spacing.
 */
package com.application.edition.commons.bottomsheet

import com.application.zomato.district.R
import com.application.zomato.eduikit.base.SpacingProvider
import com.application.zomato.eduikit.filters.DTFilterData
import com.application.zomato.eduikit.viewpager.PagerCarouselData
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData

class StartEndSpacingLambda(val adapter: UniversalAdapter) : (Int, Int, Int, Int, Boolean)->Pair<Int,Int> {
    override fun invoke(
        index: Int,
        parentLeftPadding: Int,
        parentRightPadding: Int,
        itemBetweenSpacing: Int,
        isHorizontal: Boolean
    ): Pair<Int, Int> {
        val data = adapter.getItem(index)
        val spacingProvider = data as? SpacingProvider
        // Each side adds outer and inner values, using 0 for any missing piece. For example, outer
        // start 12 and inner start 4 give 16, and an item that is not a SpacingProvider gets 0 to
        // 0.
        val leftSpacing = (spacingProvider?.outerSpacing?.start ?: 0) + (spacingProvider?.innerSpacing?.start ?: 0)
        val rightSpacing = (spacingProvider?.outerSpacing?.end ?: 0) + (spacingProvider?.innerSpacing?.end ?: 0)
        val result = when(data) {
            is HorizontalRvData, is PagerCarouselData, is DTFilterData ->
                ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto) to ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
            else -> (leftSpacing to rightSpacing)
        }
        return result
    }
}
