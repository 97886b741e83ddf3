/*
 * Builds a spacing provider for a list shown by a UniversalAdapter by passing the base provider
 * six positional lambdas and four named ones. Each lambda takes an adapter position, reads the
 * item there and sometimes its neighbours from adapter.dataList, and returns either a flag or a
 * dimension resolved through ResourceUtils. Only the captured adapter is kept, so every call sees
 * whatever the list holds at that moment.
 */
package com.zomato.dining.zomatoLive

import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.getItemOrNull
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalListData
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.BaseSpacingConfigurationProvider
import com.zomato.ui.atomiclib.utils.rv.interfaces.BorderHolder
import com.zomato.ui.atomiclib.utils.rv.interfaces.CornerRadiusHolder
import com.zomato.ui.lib.organisms.snippets.crystal.data.EmptySnippetData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.V2ImageTextSnippetType79Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.V3ImageTextSnippetDataType22
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type59.V3ImageTextSnippetDataType59
import com.zomato.ui.lib.organisms.snippets.inforail.type4.InfoRailType4Data
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type5.MultilineTextSnippetDataType5
import com.zomato.ui.lib.organisms.snippets.staggered_horizontal.StaggeredHorizontalData
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType4DataV2

/**
 * The lambdas read adapter.dataList each time they run rather than copying it here, so changes
 * made to the adapter's list later are reflected in the spacing.
 */
class ZLiveEventSpacingConfig(
    spacing: Int = ResourceUtils.h(R.dimen.snippets_between_spacing),
    adapter: UniversalAdapter,
) : BaseSpacingConfigurationProvider(
    {
        /**
         * The first lambda picks a dimension from the current item alone, and the branches are
         * tried in order, so an item with both a coloured border and a background colour takes the
         * border value.
         */
        val previousItem: UniversalRvData? = getItemOrNull(it - 1, adapter.dataList)
        val currentItem: UniversalRvData? = getItemOrNull(it, adapter.dataList)
        getItemOrNull(it + 1, adapter.dataList)
        when {
            // Only the first entry of the horizontal list is tested, so a list that starts with
            // any other type falls through to the later branches.
            currentItem is HorizontalListData &&
                    getItemOrNull(0, currentItem.horizontalListItems) is InfoRailType4Data -> {
                ResourceUtils.h(R.dimen.sushi_spacing_nano)
            }
            // A null border or a null colour list counts as zero colours through the elvis, so the
            // item must carry at least one border colour.
            currentItem is BorderHolder &&
                    (currentItem.border?.colors?.size ?: 0) > 0 -> {
                ResourceUtils.h(R.dimen.sushi_spacing_loose)
            }
            // This is checked before the background-colour branch, so such an item with
            // shouldAddOffset true gets the extra value instead of the loose one.
            currentItem is V3ImageTextSnippetDataType22
                    && currentItem.bgColor != null
                    && (currentItem as? BaseSnippetData)?.shouldAddOffset == true -> {
                ResourceUtils.h(R.dimen.sushi_spacing_extra)
            }
            currentItem is BackgroundColorHolder
                    && currentItem.bgColor != null -> {
                if ((currentItem as? BaseSnippetData)?.shouldAddOffset == true) {
                    ResourceUtils.h(R.dimen.sushi_spacing_loose)
                } else {
                    // Without the offset flag this gives the same result as the fallback branch,
                    // femto for staggered data and page side for everything else.
                    when (currentItem) {
                        is StaggeredHorizontalData -> ResourceUtils.h(R.dimen.sushi_spacing_femto)
                        else -> ResourceUtils.h(R.dimen.sushi_spacing_page_side)
                    }
                }
            }
            else -> {
                when (currentItem) {
                    is StaggeredHorizontalData -> ResourceUtils.h(R.dimen.sushi_spacing_femto)
                    else -> ResourceUtils.h(R.dimen.sushi_spacing_page_side)
                }
            }

        }
    },
    {
        // A null item is neither type, so the lambda returns true for it and false only for
        // EmptySnippetData or HorizontalRvData.
        getItemOrNull(it, adapter.dataList).let {
            !(it is EmptySnippetData || it is HorizontalRvData)
        }
    },
    {
        // Position 0 always returns true. Any other position returns false only when it holds a
        // MultilineTextSnippetDataType5.
        val itemAtCurrentPosition = getItemOrNull(it, adapter.dataList)

        (it == 0) || itemAtCurrentPosition !is MultilineTextSnippetDataType5
    },
    {
        // Returns true for a header followed by a multiline type-5 item. Otherwise, for a
        // non-empty item, it returns true when the item has a coloured border marked bottom, or
        // the next item has a coloured border with a top config while this item has no border, or
        // either side has a background colour plus the facing corner radius, which is bottom here
        // and top on the next item.
        val item: UniversalRvData? = getItemOrNull(it, adapter.dataList)
        val next: UniversalRvData? = getItemOrNull(it + 1, adapter.dataList)

        (item is SnippetHeaderType4DataV2) && (next is MultilineTextSnippetDataType5) ||
                item !is EmptySnippetData && (
                        item is BorderHolder &&
                                (item.border?.colors?.size ?: 0) > 0 &&
                                item.border?.config?.bottom == true ||
                                next is BorderHolder &&
                                next.border?.config?.top != null &&
                                (next.border?.colors?.size ?: 0) > 0 &&
                                (item as? BorderHolder)?.border == null ||
                                item is BackgroundColorHolder &&
                                item.bgColor != null &&
                                item.let {
                                    it is CornerRadiusHolder && it.bottomRadius != null
                                } ||
                                next is BackgroundColorHolder &&
                                next.bgColor != null &&
                                next.let {
                                    it is CornerRadiusHolder && it.topRadius != null
                                }
                        )
    },
    {
        // Picks a dimension from the current item and the one after it, and the next item's
        // coloured top border is tested first.
        val currentItem = getItemOrNull(it, adapter.dataList)
        val next = getItemOrNull(it + 1, adapter.dataList)

        when {
            next is BorderHolder &&
                next.border?.config?.top != null &&
                next.border?.colors?.size ?: 0 > 0 -> {
                // For example, a bordered V3ImageTextSnippetDataType22 followed by another
                // bordered type gets size_20, two bordered type-22 items get page side, and an
                // unbordered item before a coloured border gets dimen_10.
                if (currentItem is BorderHolder &&
                    currentItem.border != null
                ) {
                    if (currentItem is V3ImageTextSnippetDataType22 &&
                        next !is V3ImageTextSnippetDataType22
                    ) {
                        ResourceUtils.h(R.dimen.size_20)
                    } else {
                        ResourceUtils.h(R.dimen.sushi_spacing_page_side)
                    }
                } else {
                    ResourceUtils.h(R.dimen.dimen_10)
                }
            }
            currentItem is V3ImageTextSnippetDataType22 &&
                next !is V3ImageTextSnippetDataType22 -> {
                ResourceUtils.h(R.dimen.size_20)
            }
            else -> {
                ResourceUtils.h(R.dimen.sushi_spacing_page_side)
            }
        }
    },
    {
        // Compares the current item with the previous one. At position 0 the previous lookup uses
        // index -1, so only the branches that do not need a previous type can match there.
        val item1 = getItemOrNull(it, adapter.dataList)
        val item0 = getItemOrNull(it - 1, adapter.dataList)
        val nextItem = getItemOrNull(it + 1, adapter.dataList)

        when {
            // A header directly after an empty snippet gets page side. Any other header gets
            // size_40, so the order of these two branches matters.
            item1 is SnippetHeaderType4DataV2
                && item0 is EmptySnippetData ->{
                ResourceUtils.h(R.dimen.sushi_spacing_page_side)
            }
            item1 is SnippetHeaderType4DataV2 -> {
                ResourceUtils.h(R.dimen.size_40)
            }
            item1 is V2ImageTextSnippetType79Data &&
                item0 is V2ImageTextSnippetType79Data ->
                ResourceUtils.h(R.dimen.sushi_spacing_macro)
            item1 is V3ImageTextSnippetDataType59 &&
                item0 is V2ImageTextSnippetType79Data ->
                ResourceUtils.h(R.dimen.sushi_spacing_macro)
            item1 is EmptySnippetData &&
                item1.cornerRadius != null ->
                ResourceUtils.h(R.dimen.size24)
            // Here the top flag must be exactly true, whereas the border rules above only require
            // top to be non-null.
            item1 is BorderHolder && item1.border?.config?.top == true -> {
                if (item0 is BackgroundColorHolder &&
                    item0.bgColor != null
                ) {
                    ResourceUtils.h(R.dimen.size_36)
                } else {
                    // Two consecutive staggered items get no gap in both this branch and the
                    // fallback.
                    if (item1 is StaggeredHorizontalData &&
                        item0 is StaggeredHorizontalData
                    ) {
                        0
                    } else {
                        ResourceUtils.h(R.dimen.sushi_spacing_page_side)
                    }
                }
            }
            else -> {
                if (item1 is StaggeredHorizontalData &&
                    item0 is StaggeredHorizontalData
                ) {
                    0
                } else {
                    ResourceUtils.h(R.dimen.sushi_spacing_page_side)
                }
            }
        }
    },
    // ZLiveEventSpacingConfig7/8/10 were stateless lambdas: as in ZomatoLiveHomeSpacingConfig,
    // every holder takes the offset, rows add no bottom padding and holders no spacing.
    applyOffsetOnVH = { true },
    bottomPaddingForRow = { _, _, _, _ -> 0 },
    rowPairSpacing = {
            itemIndex,
            itemViewType,
            _,
            _,
            _,
            ->
            val item: UniversalRvData? = getItemOrNull(itemIndex, adapter.dataList)

            when (item) {
                null -> null
                else -> null
            }
        },
    viewHolderSpacing = { 0 },
)
