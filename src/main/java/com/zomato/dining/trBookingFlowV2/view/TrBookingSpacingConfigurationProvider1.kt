/*
 * Chooses a spacing size for the adapter item at a given position, as a one-argument function that
 * reads the current item from the adapter it was built with. A when tests the item's type and
 * flags from the top down, and the first branch that matches names the dimension resource passed
 * to ResourceUtils.h.
 */
package com.zomato.dining.trBookingFlowV2.view

import com.application.zomato.district.R
import com.zomato.commons.helpers.CollectionHelper
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.crystal.data.EmptySnippetData
import com.zomato.ui.lib.organisms.snippets.inforail.type16.InfoRailType16Data

import kotlin.jvm.internal.Lambda

/**
 * Maps an adapter position to a spacing size in pixels from dimension resources.
 */
internal class TrBookingSpacingConfigurationProvider1(private val adapter: UniversalAdapter) : Lambda<Int>(1), Function1<Int, Int> {
    override fun invoke(position: Int): Int {

        val currentItem = adapter.getItem(position)
        // Neighbour lookup yields null when the position is out of range
        val prevItem = CollectionHelper.safeGet(position - 1, adapter.items)

        // Only the InfoRailType16Data branch and the BackgroundColorHolder branch change the
        // result, because the other two branches return sushi_spacing_base, the same as else.
        return when {

            (currentItem is HorizontalRvData && currentItem.bgColor != null) ->
                ResourceUtils.h(R.dimen.sushi_spacing_base)

            (currentItem is EmptySnippetData && currentItem.shouldAddOffset == true) ->
                ResourceUtils.h(R.dimen.sushi_spacing_base)

            // This branch sits above the loose branch, so an InfoRailType16Data that would also
            // satisfy the next condition still gets size14.
            currentItem is InfoRailType16Data && currentItem.bgColor != null-> {
                ResourceUtils.h(R.dimen.size14)
            }

            // shouldAddOffset is compared with true, so null counts as unset: a
            // background-coloured BaseSnippetData with shouldAddOffset null falls through to else.
            currentItem is BackgroundColorHolder && currentItem.bgColor != null  && currentItem is BaseSnippetData && currentItem.shouldAddOffset == true ->
                ResourceUtils.h(R.dimen.sushi_spacing_loose)

            else -> ResourceUtils.h(R.dimen.sushi_spacing_base)



        }
    }

}
