/*
 * Returns false only when a HorizontalRvData is directly followed by a TitleRvData. Every other
 * item returns true, including any item whose next neighbour is not a TitleRvData at all.
 */
package com.zomato.dining.resPageV2

import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.lib.utils.rv.data.TitleRvData
import com.zomato.commons.helpers.CollectionHelper

class ResPageV2SpacingConfigurationProvider4(private val adapter: UniversalAdapter) :
    Function1<Int, Boolean> {

    override fun invoke(position: Int): Boolean {
        val currentItem = adapter.getItem(position)
        val nextItem = CollectionHelper.getOrNull(position + 1, adapter.items)
        return when {
            currentItem is HorizontalRvData && nextItem is TitleRvData -> false
            else -> true
        }
    }
}
