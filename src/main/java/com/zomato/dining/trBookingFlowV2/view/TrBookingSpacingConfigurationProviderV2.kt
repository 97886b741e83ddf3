/*
 * Supplies spacing for each position of a list held by a UniversalAdapter by handing six lambdas
 * to BaseSpacingConfigurationProvider. Each lambda looks up the item at the given position, and
 * for some rules the item before or after it, when it is called, so results follow the adapter's
 * current contents. Choices depend on item type and on fields such as bgColor, topRadius,
 * bottomRadius, shouldAddOffset and grid position. Each chosen dimension resource is turned into
 * pixels through ResourceUtils.
 */
package com.zomato.dining.trBookingFlowV2.view

import com.application.zomato.district.R
import com.zomato.android.zcommons.utils.CommonsHomeSpacingConfigurationProvider
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.utils.getSafely
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.zbutton.ZCollapsibleButtonRendererData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.BaseSpacingConfigurationProvider
import com.zomato.ui.lib.organisms.snippets.crystal.data.EmptySnippetData
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type25.ZV3ImageTextSnippetDataType25
import com.zomato.ui.lib.organisms.snippets.imagetext.v4Type6.ZV4ImageTextSnippetDataType6
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippet
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type6.TabSnippetType6Data

/**
 * Each when takes the first branch that matches, so branch order sets priority: in
 * paddingTopProvider a BaseTabSnippet with shouldAddOffset true gets size_12 and never the later
 * sushi_spacing_loose. showPadding is false only for EmptySnippetData, and overlap is true for
 * every position. For ZV3ImageTextSnippetDataType25 the bottom test compares the item's row,
 * (gridItemPosition - 1) / sectionCount, with the last row, (totalGridItems - 1) / sectionCount.
 * With sectionCount 3 and totalGridItems 7, position 7 gives 2 == 2 and gets padding, while
 * position 6 gives 1 and does not. sectionCount must be nonzero.
 */
class TrBookingSpacingConfigurationProviderV2(
    homeSpacingConfigurationProvider: CommonsHomeSpacingConfigurationProvider,
    adapter: UniversalAdapter
) : BaseSpacingConfigurationProvider(
    paddingTopProvider = { position ->
        val item = adapter.getItemOrNull(position)
        val previous = getSafely(position - 1, adapter.items)
        when {
            (item is HorizontalRvData && item.bgColor != null) -> ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base)
            (item is BaseTabSnippet && item is BaseSnippetData && item.shouldAddOffset == true) -> ResourceUtils.getDimensionPixelSize(R.dimen.size_12)
            (item is BaseSnippetData && item.shouldAddOffset == true) -> ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_loose)
            else -> ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base)
        }
    },
    showPadding = { position ->
        val item = adapter.getItemOrNull(position)
        val previous = getSafely(position - 1, adapter.items)
        val next = getSafely(position + 1, adapter.items)
        item !is EmptySnippetData
    },
    overlap = { position ->
        val item = adapter.getItemOrNull(position)
        val previous = getSafely(position - 1, adapter.items)
        val next = getSafely(position + 1, adapter.items)
        true
    },
    showBottomSnippetPadding = { position ->
        val item = adapter.getItemOrNull(position)
        val next = adapter.getItemOrNull(position + 1)
        if (item is ZV3ImageTextSnippetDataType25) (item.gridItemPosition - 1) / item.sectionCount == (item.totalGridItems - 1) / item.sectionCount
        else if (item is ZV4ImageTextSnippetDataType6) !(next is ZV4ImageTextSnippetDataType6)
        else item is BackgroundColorHolder && item.bgColor != null && item is BaseSnippetData && item.bottomRadius != null ||
                item is TabSnippetType6Data ||
                item is ZCollapsibleButtonRendererData
    },
    paddingBottomProvider = { position ->
        val item = adapter.getItemOrNull(position)
        val next = adapter.getItemOrNull(position + 1)
        when {
            (item is BackgroundColorHolder && item.bgColor != null && item is BaseSnippetData && item.bottomRadius != null) -> ResourceUtils.getDimensionPixelSize(
                R.dimen.size_12
            )

            (item is ZV3ImageTextSnippetDataType25 && ((item.gridItemPosition - 1) / item.sectionCount == (item.totalGridItems - 1) / item.sectionCount)) -> ResourceUtils.getDimensionPixelSize(
                R.dimen.size_12
            )

            (item is ZV4ImageTextSnippetDataType6 && next !is ZV4ImageTextSnippetDataType6 && item.bgColor != null) -> ResourceUtils.getDimensionPixelSize(
                R.dimen.size_12
            )

            (item is ZCollapsibleButtonRendererData) -> ResourceUtils.getDimensionPixelSize(R.dimen.size_12)

            (item is TabSnippetType6Data) -> ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_macro_negative)

            else -> {
                // This branch takes whatever no earlier branch matched. That includes a type-25
                // grid item outside the last row, and a ZV4ImageTextSnippetDataType6 that is
                // followed by another of its kind or has no bgColor. A TabSnippetType6Data takes
                // sushi_spacing_macro_negative above instead.
                ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_extra)
            }
        }
    },
    paddingTopSnippetProvider = { position ->
        val previous = adapter.getItemOrNull(position - 1)
        val item = adapter.getItemOrNull(position)
        when {
            (item is BackgroundColorHolder && item.bgColor != null && item is BaseSnippetData && item.topRadius != null) -> ResourceUtils.getDimensionPixelSize(R.dimen.size28)

            (item is BaseTabSnippet) -> ResourceUtils.getDimensionPixelSize(R.dimen.size_8)

            (item is ZV3ImageTextSnippetDataType25 && item.gridItemPosition <= item.sectionCount) -> ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_extra)

            (item is BackgroundColorHolder && item.bgColor != null && previous is HorizontalRvData) -> ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_micro)

            else -> {
                // An item with bgColor that follows a HorizontalRvData gets sushi_spacing_micro
                // only if it has no topRadius and is not a tab snippet, because those branches
                // come first. A type-25 item in the first row (gridItemPosition at most
                // sectionCount, such as 1 to 3 when sectionCount is 3) matches its own branch but
                // gets this same sushi_spacing_extra.
                ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_extra)
            }
        }
    }
) {
    companion object
}
