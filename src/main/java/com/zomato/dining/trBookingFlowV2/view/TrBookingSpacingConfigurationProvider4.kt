/*
 * Returns a Boolean for the adapter item at a position that depends only on the current item's
 * type.
 */
package com.zomato.dining.trBookingFlowV2.view

import com.zomato.commons.helpers.CollectionHelper
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.crystal.data.EmptySnippetData

import kotlin.jvm.internal.Lambda

/**
 * Excludes only EmptySnippetData.
 */
internal class TrBookingSpacingConfigurationProvider4(private val adapter: UniversalAdapter) :
    Lambda<Boolean>(1), Function1<Int, Boolean> {
    override fun invoke(position: Int): Boolean {
        val currentItem = adapter.getItem(position)
        val prevItem = CollectionHelper.safeGet(position - 1, adapter.items)
        val nextItem = CollectionHelper.safeGet(position + 1, adapter.items)

        // Unlike TrBookingSpacingConfigurationProvider2, shouldAddOffset is ignored here, so an
        // EmptySnippetData with the flag set to true still gives false.
        return currentItem !is EmptySnippetData


    }

}
