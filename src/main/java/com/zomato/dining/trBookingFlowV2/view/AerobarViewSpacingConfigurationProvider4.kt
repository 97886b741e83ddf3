/*
 * Predicate over adapter positions that is true unless the item there is an EmptySnippetData.
 */
package com.zomato.dining.trBookingFlowV2.view

import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.organisms.snippets.crystal.data.EmptySnippetData

internal class AerobarViewSpacingConfigurationProvider4(private val adapter: UniversalAdapter) : Function1<Int, Boolean> {
    override fun invoke(position: Int): Boolean {
        // A null item or one of any other type fails the cast, so the result is true.
        val emptySnippetData = adapter.getItem(position) as? EmptySnippetData
        return emptySnippetData == null
    }
}
