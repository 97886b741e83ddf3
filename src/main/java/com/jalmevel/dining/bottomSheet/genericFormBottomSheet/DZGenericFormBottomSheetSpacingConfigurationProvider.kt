/*
 * Builds the per-position spacing rules for a RecyclerView in a generic form bottom sheet, and
 * hands them as lambdas to BaseSpacingConfigurationProvider. The secondary constructor derives
 * every lambda from the adapter's items: it fetches the item at a position with
 * CollectionHelper.getSafely and picks a pixel size from the item's snippet type, border config,
 * background colour or offset flag. The lambdas read adapter?.items each time they run, so they
 * follow the adapter's current list. When a lookup yields null, no `is` check matches and each
 * `when` falls to its default branch. spacingPairProvider always returns null.
 */
package com.jalmevel.dining.bottomSheet.genericFormBottomSheet

import com.application.zomato.district.R
import com.zomato.commons.helpers.CollectionHelper
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.init.context
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.BaseSpacingConfigurationProvider
import com.zomato.ui.lib.organisms.snippets.accordion.type11.AccordionSnippetDataType11
import com.zomato.ui.lib.organisms.snippets.crystal.data.EmptySnippetData
import com.zomato.ui.lib.organisms.snippets.emptySnippet.EmptySnippetType2Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type14.V2ImageTextSnippetDataType14
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.V3ImageTextSnippetDataType22

/**
 * The arguments reach the base constructor by position, so their order must match the base's
 * parameter order. That order is not this class's own: conditionalTopSpacing is passed after the
 * two bottom-related values. Reordering them here would swap their meanings.
 */
class DZGenericFormBottomSheetSpacingConfigurationProvider(
    betweenSpacing: (Int) -> Int,
    shouldApplyOffset: (Int) -> Boolean,
    shouldApplyTopPadding: (Int) -> Boolean,
    conditionalTopSpacing: (Int) -> Int,
    shouldApplyBottomPadding: (Int) -> Boolean,
    conditionalBottomSpacing: (Int) -> Int,
    spacingPairProvider: ((Int, Int, Int, Int, Boolean) -> Pair<Int, Int>?)? = null
) : BaseSpacingConfigurationProvider(
    betweenSpacing,
    shouldApplyOffset,
    shouldApplyTopPadding,
    shouldApplyBottomPadding,
    conditionalBottomSpacing,
    conditionalTopSpacing,
    spacingPairProvider = spacingPairProvider,
    ) {
    /**
     * The Int betweenSpacing is read from the global context's resources when this constructor is
     * called. It is the fallback value for between, top and bottom spacing.
     */
    constructor(
        betweenSpacing: Int = context.resources.getDimensionPixelOffset(R.dimen.dimen_16),
        adapter: UniversalAdapter?
    ) : this(
        betweenSpacing = { position ->
            when {
                // Branch order matters here. A V3ImageTextSnippetDataType22 with shouldAddOffset
                // == true gets size24 at this branch. If the generic shouldAddOffset branch below
                // came first, the same item would get size_32.
                CollectionHelper.getSafely(position, adapter?.items) is BaseSnippetData && (CollectionHelper.getSafely(position, adapter?.items) as BaseSnippetData).shouldAddOffset == true && CollectionHelper.getSafely(
                    position, adapter?.items
                ) is V3ImageTextSnippetDataType22 -> {
                    ResourceUtils.getDimensionPixelSize(R.dimen.size24)
                }

                // Same pattern as above for AccordionSnippetDataType11: when shouldAddOffset is
                // true it gets size_20 instead of the generic size_32.
                CollectionHelper.getSafely(position, adapter?.items) is BaseSnippetData && (CollectionHelper.getSafely(position, adapter?.items) as BaseSnippetData).shouldAddOffset == true && CollectionHelper.getSafely(
                    position, adapter?.items
                ) is AccordionSnippetDataType11 -> {
                    ResourceUtils.getDimensionPixelSize(R.dimen.size_20)
                }

                // A HorizontalRvData gets the small size_4 gap only when it has a background
                // colour. Without one it drops through to the later branches.
                CollectionHelper.getSafely(position, adapter?.items) is HorizontalRvData && (CollectionHelper.getSafely(position, adapter?.items) as HorizontalRvData).bgColor != null -> {
                    ResourceUtils.getDimensionPixelSize(R.dimen.size_4)
                }

                // Because this check comes before the shouldAddOffset branch,
                // V2ImageTextSnippetDataType14 always gets sushi_spacing_femto, whatever its
                // offset flag.
                CollectionHelper.getSafely(position, adapter?.items) is V2ImageTextSnippetDataType14 -> {
                    ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_femto)
                }

                CollectionHelper.getSafely(position, adapter?.items) is BaseSnippetData && (CollectionHelper.getSafely(position, adapter?.items) as BaseSnippetData).shouldAddOffset == true -> {
                    ResourceUtils.getDimensionPixelSize(R.dimen.size_32)
                }

                else -> {
                    // Inside the lambda, betweenSpacing resolves to the constructor's Int
                    // parameter, so any unmatched or null item gets that fixed value.
                    betweenSpacing
                }

            }
        },
        shouldApplyOffset = {
            true
        },
        shouldApplyTopPadding = { position ->
            val data = CollectionHelper.getSafely(position, adapter?.items)
            !(data is EmptySnippetType2Data || data is EmptySnippetData)
        },
        conditionalTopSpacing = { position ->
            when {
                // V2ImageTextSnippetDataType14 is checked first, so it gets size_8 top spacing
                // even when it has a top border.
                CollectionHelper.getSafely(position, adapter?.items) is V2ImageTextSnippetDataType14 -> {
                    ResourceUtils.getDimensionPixelSize(R.dimen.size_8)
                }

                // This branch must precede the plain V3ImageTextSnippetDataType22 branch below,
                // which matches every such item. For example, a V3 item whose border.config.top is
                // true gets size22 here; without a top border it gets size_6.
                CollectionHelper.getSafely(position, adapter?.items) is BaseSnippetData && (CollectionHelper.getSafely(position, adapter?.items) as BaseSnippetData).border != null && (CollectionHelper.getSafely(
                    position, adapter?.items
                ) as BaseSnippetData).border?.config != null && (CollectionHelper.getSafely(
                    position, adapter?.items
                ) as BaseSnippetData).border?.config?.top == true && CollectionHelper.getSafely(
                    position, adapter?.items
                ) is V3ImageTextSnippetDataType22 -> {
                    ResourceUtils.getDimensionPixelSize(R.dimen.size22)
                }

                // An AccordionSnippetDataType11 with a top border gets size_20 here, so the
                // generic top-border branch below never applies to it.
                CollectionHelper.getSafely(position, adapter?.items) is BaseSnippetData && (CollectionHelper.getSafely(position, adapter?.items) as BaseSnippetData).border != null && (CollectionHelper.getSafely(
                    position, adapter?.items
                ) as BaseSnippetData).border?.config != null && (CollectionHelper.getSafely(
                    position, adapter?.items
                ) as BaseSnippetData).border?.config?.top == true && CollectionHelper.getSafely(
                    position, adapter?.items
                ) is AccordionSnippetDataType11 -> {
                    ResourceUtils.getDimensionPixelSize(R.dimen.size_20)
                }

                CollectionHelper.getSafely(position, adapter?.items) is BaseSnippetData && CollectionHelper.getSafely(position, adapter?.items) is V3ImageTextSnippetDataType22 -> {
                    ResourceUtils.getDimensionPixelSize(R.dimen.size_6)
                }

                // Any other BaseSnippetData whose border config sets top to true gets size_32.
                // Border present with a null config yields false here.
                CollectionHelper.getSafely(position, adapter?.items) is BaseSnippetData && (CollectionHelper.getSafely(position, adapter?.items) as BaseSnippetData).border != null && (CollectionHelper.getSafely(
                    position, adapter?.items
                ) as BaseSnippetData).border?.config?.top == true -> {
                    ResourceUtils.getDimensionPixelSize(R.dimen.size_32)
                }

                (CollectionHelper.getSafely(
                    position, adapter?.items
                ) is BaseSnippetData) && (CollectionHelper.getSafely(
                    position, adapter?.items
                ) as BaseSnippetData).let {
                    // The item qualifies only if it implements BackgroundColorHolder with a
                    // non-null bgColor. It must also have a non-null topRadius, so a rounded
                    // coloured card gets size_32 on top.
                    if (it is BackgroundColorHolder) it.bgColor != null
                    else false
                } && (CollectionHelper.getSafely(position, adapter?.items) as BaseSnippetData).topRadius != null -> {
                    ResourceUtils.getDimensionPixelSize(R.dimen.size_32)
                }

                else -> {
                    betweenSpacing
                }
            }
        },
        shouldApplyBottomPadding = { position ->
            val data = CollectionHelper.getSafely(position, adapter?.items)
            when {
                // Bottom padding is applied for the same two shapes as the top rules: a border
                // whose config sets bottom to true, or a coloured item with a bottomRadius.
                data is BaseSnippetData && data.border != null &&
                        data.border?.config != null && data.border?.config?.bottom == true -> true
                data is BaseSnippetData && data is BackgroundColorHolder &&
                        (data as BackgroundColorHolder).bgColor != null && data.bottomRadius != null -> true
                else -> {
                    // Every other case skips bottom padding, including a null item from the
                    // lookup.
                    false
                }
            }
        },
        conditionalBottomSpacing = { position ->
            val data = CollectionHelper.getSafely(position, adapter?.items)

            when {
                // Only an AccordionSnippetDataType11 with a bottom border gets the reduced size_4.
                data is BaseSnippetData && data.border != null && data.border?.config != null
                        && (data.border?.config?.bottom == true) && data is AccordionSnippetDataType11 -> {
                    ResourceUtils.getDimensionPixelSize(R.dimen.size_4)
                }

                else -> {
                    // Every other item, and a null lookup, gets the constructor's betweenSpacing.
                    betweenSpacing
                }
            }
        },
        spacingPairProvider = { position, topOffset, bottomOffset, normalSpacing, checkForBottomOffset ->
            val currentItem = CollectionHelper.getSafely(position, adapter?.items)
            val nextItem = CollectionHelper.getSafely(position + 1, adapter?.items)

            // No custom spacing pair is supplied; the base provider's defaults apply
            null
        }
    )

}
