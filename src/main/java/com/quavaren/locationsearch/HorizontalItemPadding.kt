/*
 * Gives per-item horizontal padding as a pair. A HorizontalRvData item gets the femto spacing
 * pixel offset as both values; width, padding, spacing and reverseLayout are never read.
 */
package com.quavaren.locationsearch

import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData

class HorizontalItemPadding(private val adapter: UniversalAdapter) : (Int, Int, Int, Int, Boolean) -> Pair<Int, Int>? {
    override fun invoke(
        index: Int,
        recyclerviewWidth: Int,
        recyclerViewPadding: Int,
        betweenSpacing: Int,
        reverseLayout: Boolean
    ): Pair<Int, Int>? {
        val data = adapter.getItemAt(index)
        if (data is HorizontalRvData) {
            val horizontalPadding= ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
            return horizontalPadding to horizontalPadding
        }

        // Every other item type gets null instead of a pair.
        return null
    }
}
