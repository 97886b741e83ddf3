/*
 * Reports whether the adapter item at a position meets any one of a fixed set of type and property
 * conditions, joined into a single Boolean expression. It returns true for exactly the items that
 * take a branch other than else in TrBookingSpacingConfigurationProvider6, which tests the same
 * conditions.
 */
package com.zomato.dining.trBookingFlowV2.view

import com.zomato.commons.helpers.CollectionHelper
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

internal class TrBookingSpacingConfigurationProvider3(private val adapter: UniversalAdapter) :
    Lambda<Boolean>(1), Function1<Int, Boolean> {
    override fun invoke(position: Int): Boolean {
        val currentItem = adapter.getItem(position)
        val prevItem = CollectionHelper.safeGet(position - 1, adapter.items)
        val nextItem = CollectionHelper.safeGet(position + 1, adapter.items)


        // && binds tighter than ||, so the first clause reads (SectionHeaderType5Data and position
        // 0), and || stops at the first true clause. For example, a plain BaseSnippetData at
        // position 4 whose item at 3 is a ZV3ImageTextSnippetDataType25 gives true. A type 25 item
        // itself needs both isFirstRowItem and a non-null topRadius. At position 0 prevItem is
        // null, so the clause that looks for a type 25 neighbour is false.
        val shouldSaveSameSpace = (currentItem is SectionHeaderType5Data) && position == 0 ||
                (currentItem is InteractiveSnippetDataType3) ||
                (currentItem is MultilineTextSnippetDataType3 && currentItem.bgColor != null) ||
                (currentItem is MultilineTextSnippetDataType1 && currentItem.bgColor != null) ||
                (currentItem is BaseSnippetData && currentItem !is ZV3ImageTextSnippetDataType25 && prevItem is ZV3ImageTextSnippetDataType25) ||
                (currentItem is ZV3ImageTextSnippetDataType25 && currentItem.isFirstRowItem && currentItem.topRadius != null) ||
                (currentItem is TabSnippetType7Data && currentItem.topRadius != null) ||
                (currentItem is InfoRailType16Data && currentItem.topRadius != null) ||
                (currentItem is ZV3ImageTextSnippetDataType80 && currentItem.topRadius != null)

        return shouldSaveSameSpace

    }

}
