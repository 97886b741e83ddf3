/*
 * Configures booking-list spacing by passing per-position lambdas to
 * BaseSpacingConfigurationProvider, each reading the adapter's items when called. Vertical spacing
 * depends on the item's shouldAddOffset flag or whether it is a tab, and vertical insets are
 * skipped for the two empty-snippet types. Horizontal insets are always applied and the left
 * outset is a fixed dimen_16, while the right outset is chosen by item type. A notched container
 * is requested at the end of a type-6 run, or for coloured BaseSnippetData items that have a
 * bottomRadius.
 */
package com.jalmevel.dining.tableBooking

import com.application.zomato.district.R
import com.application.zomato.eduikit.headersnippet.type1.EdHeaderSnippetDataType1
import com.zomato.commons.helpers.CollectionHelper
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.zbutton.ZCollapsibleButtonRendererData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.BaseSpacingConfigurationProvider
import com.zomato.ui.lib.organisms.snippets.crystal.data.EmptySnippetData
import com.zomato.ui.lib.organisms.snippets.emptySnippet.EmptySnippetType2Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type25.ZV3ImageTextSnippetDataType25
import com.zomato.ui.lib.organisms.snippets.imagetext.v4Type6.ZV4ImageTextSnippetDataType6
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type6.TabSnippetType6Data
import com.zomato.ui.lib.utils.rv.data.SectionHeaderType5Data

/**
 * The two type-6 clauses of the notch rule together reduce to "current is type 6 and next is not",
 * whatever the previous item is. For example, with [A6, A6, X], position 1 is notched and position
 * 0 is not, while a lone A6 is notched.
 */
class EdTrBookingSpacingConfigurationProviderV2(adapter: UniversalAdapter) :
    BaseSpacingConfigurationProvider(
        verticalSpacingProvider = {
            val item = adapter.getItemOrNull(it)
            val previousItem = CollectionHelper.getOrNull(it - 1, adapter.items)
            when {
                // Branches are tried in order, so a flagged item gets size32 before the tab check
                // runs. The flag is compared with true, so a null flag counts as unset.
                item is BaseSnippetData && item.shouldAddOffset == true ->
                    ResourceUtils.getDimensionPixelOffset(R.dimen.size32)

                // Tabs get the smaller sushi_spacing_micro gap, and every other item gets
                // sushi_spacing_extra.
                item is TabSnippetType6Data ->
                    ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)

                else ->
                    ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
            }
        },
        shouldApplyHorizontalInsetsProvider = {
            true
        },
        shouldApplyVerticalInsetsProvider = {
            val item = adapter.getItemOrNull(it)
            when (item) {
                is EmptySnippetData -> false
                is EmptySnippetType2Data -> false
                else -> true
            }
        },
        isNotchedContainerRequiredProvider = { position ->
            val previousItem = adapter.getItemOrNull(position - 1)
            val currentItem = adapter.getItemOrNull(position)
            val nextItem = adapter.getItemOrNull(position + 1)

            val isTopNotchedSnippet = currentItem is ZV4ImageTextSnippetDataType6

            val requiresNotchedContainer =
                (isTopNotchedSnippet && previousItem !is ZV4ImageTextSnippetDataType6 && nextItem !is ZV4ImageTextSnippetDataType6)
                    || (isTopNotchedSnippet && previousItem is ZV4ImageTextSnippetDataType6 && nextItem !is ZV4ImageTextSnippetDataType6)
                    || (
                    currentItem is BackgroundColorHolder
                        && currentItem.bgColor != null
                        && currentItem is BaseSnippetData && currentItem.bottomRadius != null
                    )
            requiresNotchedContainer
        },
        leftOutsetProvider = { position ->
            ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_16)
        },
        rightOutsetProvider = { position ->
            val item = adapter.getItemOrNull(position)
            val previousItem = CollectionHelper.getOrNull(position - 1, adapter.items)
            val nextItem = CollectionHelper.getOrNull(position + 1, adapter.items)

            when {

                // Right-outset branches are tried in order. A coloured first item and section or
                // Ed headers get size_40, while collapsible buttons, a coloured type-6 item
                // following another coloured type-6 item, and a Type25 item whose gridItemPosition
                // exceeds sectionCount get dimen_16. All others get size32. For example, a Type25
                // item with gridItemPosition 3 and sectionCount 2 gets dimen_16, but with 2 and 2
                // it gets size32.
                position == 0
                    && item is BackgroundColorHolder
                    && item.bgColor != null ->
                    ResourceUtils.getDimensionPixelOffset(R.dimen.size_40)

                ((item is SectionHeaderType5Data) || (item is EdHeaderSnippetDataType1)) ->
                    ResourceUtils.getDimensionPixelOffset(R.dimen.size_40)

                (item is ZCollapsibleButtonRendererData) ->
                    ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_16)

                (item is ZV4ImageTextSnippetDataType6)
                    && (item.bgColor != null)
                    && (previousItem is ZV4ImageTextSnippetDataType6)
                    && (previousItem.bgColor != null)
                    ->
                    ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_16)

                (item is ZV3ImageTextSnippetDataType25)
                    && (item.gridItemPosition > item.sectionCount)
                    ->
                    ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_16)
                else -> ResourceUtils.getDimensionPixelOffset(R.dimen.size32)
            }
        }) {

    companion object
}
