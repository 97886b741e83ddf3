/*
 * Answers a Boolean for the adapter item at a position, decided by an if/else chain on the item's
 * type and its shouldAddOffset flag.
 */
package com.zomato.dining.trBookingFlowV2.view

import com.zomato.commons.helpers.CollectionHelper
import com.zomato.ui.atomiclib.data.zbutton.ZCollapsibleButtonRendererData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.crystal.data.EmptySnippetData

import kotlin.jvm.internal.Lambda

internal class TrBookingSpacingConfigurationProvider2(private val adapter: UniversalAdapter) :
    Lambda<Boolean>(1), Function1<Int, Boolean> {
    override fun invoke(position: Int): Boolean {

        // Any item that is not EmptySnippetData returns true.
        val currentItem = adapter.getItem(position)
        val prevItem = CollectionHelper.safeGet(position - 1, adapter.items)
        val nextItem = CollectionHelper.safeGet(position + 1, adapter.items)


        // Only empty snippets without an offset request are excluded
        return if (currentItem is ZCollapsibleButtonRendererData) {
            true
        } else if (currentItem is EmptySnippetData && currentItem.shouldAddOffset == true) {
            true
        } else if (currentItem is EmptySnippetData) {

            false
        } else {
            true
        }

    }
}
