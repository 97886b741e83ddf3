/*
 * Chooses a spacing size for the adapter item at a position by looking at the item and at its
 * previous and next neighbours, fetched with CollectionHelper.safeGet. The first when branch that
 * matches picks sushi_spacing_extra or size_40, and any item that matches no branch gets
 * sushi_spacing_loose.
 */
package com.zomato.dining.trBookingFlowV2.view

import com.application.zomato.district.R
import com.zomato.commons.helpers.CollectionHelper
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.zbutton.ZCollapsibleButtonRendererData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType3.InteractiveSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type82.ZV3ImageTextSnippetDataType82
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type25.ZV3ImageTextSnippetDataType25
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type32.ZV3ImageTextSnippetDataType32
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type80.ZV3ImageTextSnippetDataType80
import com.zomato.ui.lib.organisms.snippets.inforail.type16.InfoRailType16Data
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type1.MultilineTextSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type7.TabSnippetType7Data
import com.zomato.ui.lib.utils.rv.data.SectionHeaderType5Data

import kotlin.jvm.internal.Lambda

internal class TrBookingSpacingConfigurationProvider5(private val adapter: UniversalAdapter) :
    Lambda<Int>(1), Function1<Int, Int> {
    override fun invoke(position: Int): Int {

        val currentItem = adapter.getItem(position)
        val prevItem = CollectionHelper.safeGet(position - 1, adapter.items)
        val nextItem = CollectionHelper.safeGet(position + 1, adapter.items)

        // Branches are checked from the top down, so the earliest match decides; for example, a
        // TabSnippetType7Data always gets extra, whatever its neighbours are.
        return when {

            currentItem is TabSnippetType7Data -> {
                ResourceUtils.h(R.dimen.sushi_spacing_extra)
            }

            currentItem is InteractiveSnippetDataType3 -> {
                ResourceUtils.h(R.dimen.sushi_spacing_extra)
            }

            // In a run of consecutive type 32 items, every item except the last gets extra, and
            // the last one falls through to loose.
            currentItem is ZV3ImageTextSnippetDataType32 && nextItem is ZV3ImageTextSnippetDataType32 ->
                ResourceUtils.h(R.dimen.sushi_spacing_extra)

            currentItem is MultilineTextSnippetDataType1 && currentItem.bgColor != null ->
                ResourceUtils.h(R.dimen.sushi_spacing_extra)

            currentItem is ZV3ImageTextSnippetDataType25 ->
                ResourceUtils.h(R.dimen.sushi_spacing_extra)

            // At the final position nextItem is null, so any branch that needs a particular next
            // type cannot match there.
            currentItem is InfoRailType16Data && nextItem is ZV3ImageTextSnippetDataType25 ->
                ResourceUtils.h(R.dimen.sushi_spacing_extra)

            // Together with the next branch, this gives extra both to a type 80 item that is
            // followed by a separator and to that separator.
            currentItem is ZV3ImageTextSnippetDataType80 && nextItem is SnippetConfigSeparatorType ->
                ResourceUtils.h(R.dimen.sushi_spacing_extra)

            currentItem is SnippetConfigSeparatorType && prevItem is ZV3ImageTextSnippetDataType80 ->
                ResourceUtils.h(R.dimen.sushi_spacing_extra)


            // Collapsible buttons get size_40 whatever their neighbours are.
            currentItem is ZCollapsibleButtonRendererData -> ResourceUtils.h(R.dimen.size_40)

            currentItem is ZV3ImageTextSnippetDataType82 && nextItem is SectionHeaderType5Data -> ResourceUtils.h(
                R.dimen.size_40
            )

            currentItem is SectionHeaderType5Data && nextItem is ZV3ImageTextSnippetDataType32 -> ResourceUtils.h(
                R.dimen.sushi_spacing_extra
            )

            // null is not a ZV3ImageTextSnippetDataType80, so the last item in the list qualifies
            // when it has a bgColor. A type 80 item followed by a separator has already matched an
            // earlier branch.
            currentItem is ZV3ImageTextSnippetDataType80 &&
                    nextItem !is ZV3ImageTextSnippetDataType80 && currentItem.bgColor != null -> ResourceUtils.h(
                R.dimen.sushi_spacing_extra
            )

            else -> ResourceUtils.h(R.dimen.sushi_spacing_loose)
        }


    }


}
