/*
 * Maps an adapter position to its spacing. EdImageTextSnippetDataType8 items get the size24
 * dimension as a pixel offset, and every other item gets the betweenSpacing passed in.
 */
package com.quavaren.locationsearch

import com.application.zomato.eduikit.imagetext.type8.EdImageTextSnippetDataType8
import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter

class BetweenSpacingForImageText(private val adapter: UniversalAdapter, private val betweenSpacing: Int) : (Int) -> Int {
    override fun invoke(index: Int): Int {
        val data = adapter.getItemAt(index)
        return if (data is EdImageTextSnippetDataType8) {
             ResourceUtils.getDimensionPixelOffset(R.dimen.size24)
        } else {
            betweenSpacing
        }
    }
}
