/*
 * Chooses a spacing size for the adapter item at a position from the item and its previous
 * neighbour. The first when branch that matches wins, and sushi_spacing_base is the fallback. The
 * branches other than the fallback test the same conditions as
 * TrBookingSpacingConfigurationProvider3.
 */
package com.zomato.dining.trBookingFlowV2.view

import com.application.zomato.district.R
import com.zomato.commons.helpers.CollectionHelper
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType3.InteractiveSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type25.ZV3ImageTextSnippetDataType25
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type80.ZV3ImageTextSnippetDataType80
import com.zomato.ui.lib.organisms.snippets.inforail.type16.InfoRailType16Data
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type1.MultilineTextSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type3.MultilineTextSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type7.TabSnippetType7Data
import com.zomato.ui.lib.utils.rv.data.SectionHeaderType5Data

import kotlin.jvm.internal.Lambda

internal class TrBookingSpacingConfigurationProvider6(private val adapter: UniversalAdapter) :
    Lambda<Int>(1), Function1<Int, Int> {
    override fun invoke(position: Int): Int {

        val currentItem = adapter.getItem(position)
        val prevItem = CollectionHelper.safeGet(position - 1, adapter.items)
        val nextItem = CollectionHelper.safeGet(position + 1, adapter.items)

        // A SectionHeaderType5Data gets size_20 only at position 0; anywhere else it matches none
        // of the remaining branches and gets sushi_spacing_base.
        return when {

            (currentItem is SectionHeaderType5Data && position == 0) -> ResourceUtils.h(R.dimen.size_20)
            currentItem is InteractiveSnippetDataType3 -> ResourceUtils.h(R.dimen.size_12)

            // This branch must stay above the next one, which has the same test without the
            // neighbour check and would otherwise shadow it. A MultilineTextSnippetDataType3 with
            // a bgColor gets size_40 after a type 25 item and size_12 elsewhere.
            currentItem is MultilineTextSnippetDataType3 && currentItem.bgColor != null && prevItem is ZV3ImageTextSnippetDataType25 ->
                ResourceUtils.h(R.dimen.size_40)

            currentItem is MultilineTextSnippetDataType3 && currentItem.bgColor != null ->
                ResourceUtils.h(R.dimen.size_12)

            currentItem is MultilineTextSnippetDataType1 && currentItem.bgColor != null ->
                ResourceUtils.h(R.dimen.size_12)

            (currentItem is TabSnippetType7Data && currentItem.topRadius != null) ->
                ResourceUtils.h(R.dimen.sushi_spacing_extra)

            (currentItem is InfoRailType16Data && currentItem.topRadius != null) ->
                ResourceUtils.h(R.dimen.sushi_spacing_extra)

            (currentItem is ZV3ImageTextSnippetDataType80 && currentItem.topRadius != null) ->
                ResourceUtils.h(R.dimen.sushi_spacing_extra)

            // A type 25 item needs both isFirstRowItem and a non-null topRadius to get extra;
            // otherwise it falls through to base.
            currentItem is ZV3ImageTextSnippetDataType25 && currentItem.isFirstRowItem && currentItem.topRadius != null -> ResourceUtils.h(
                R.dimen.sushi_spacing_extra
            )

            // This branch is reached only when no earlier branch matched, so a
            // MultilineTextSnippetDataType3 with a bgColor after a type 25 item keeps size_40
            // rather than size24. At position 0 prevItem is null, so this branch cannot match.
            currentItem is BaseSnippetData && currentItem !is ZV3ImageTextSnippetDataType25 && prevItem is ZV3ImageTextSnippetDataType25 ->
                ResourceUtils.h(
                    R.dimen.size24
                )

            else -> ResourceUtils.h(R.dimen.sushi_spacing_base)
        }


    }


}
