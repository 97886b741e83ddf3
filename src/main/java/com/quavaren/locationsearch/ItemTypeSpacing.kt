/*
 * Chooses spacing for each adapter position by item type: EdHeaderSnippetDataType1 gets size_30,
 * EdImageTextSnippetDataType8 gets size_24, and any other item gets sushi_spacing_base, each as a
 * pixel offset.
 */
package com.quavaren.locationsearch

import com.application.zomato.eduikit.headersnippet.type1.EdHeaderSnippetDataType1
import com.application.zomato.eduikit.imagetext.type8.EdImageTextSnippetDataType8
import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter

class ItemTypeSpacing(private val adapter: UniversalAdapter) : (Int) -> Int{
    override fun invoke(index: Int): Int {
        val data = adapter.getItemAt(index)
        // The checks run in order, and the base spacing is the fallback for anything unmatched.
        return if (data is EdHeaderSnippetDataType1) {
            ResourceUtils.getDimensionPixelOffset(R.dimen.size_30)
        } else if (data is EdImageTextSnippetDataType8) {
            ResourceUtils.getDimensionPixelOffset(R.dimen.size_24)
        } else {
            ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
        }
    }
}
