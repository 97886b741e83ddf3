/*
 * A position predicate that is true only when the item both holds a non-null bgColor and is
 * DTBaseSnippetData with a non-null bottomRadius.
 */
package com.quavaren.locationsearch

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter

class BackgroundWithBottomRadius(private val adapter: UniversalAdapter) : (Int) -> Boolean{
    override fun invoke(index: Int): Boolean {
        val data = adapter.getItemAt(index)
        return (data as? BackgroundColorHolder)?.bgColor != null &&
        (data as? DTBaseSnippetData)?.bottomRadius != null
    }
}
