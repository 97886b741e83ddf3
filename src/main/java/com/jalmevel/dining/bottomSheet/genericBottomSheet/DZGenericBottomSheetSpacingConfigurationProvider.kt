/*
 * Works out the vertical spacing of a bottom sheet's list from the snippet data at each adapter
 * position. The secondary constructor builds one lambda per spacing decision and passes them
 * through the primary constructor to BaseSpacingConfigurationProvider, which holds them and
 * decides when to call them. Each lambda reads the adapter's items when it runs. It then picks a
 * dimension by testing the item's type and its border, offset and background fields in a fixed
 * order, so the first matching branch sets the result.
 */
package com.jalmevel.dining.bottomSheet.genericBottomSheet

import com.application.zomato.district.R
import com.zomato.commons.helpers.CollectionHelper
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.init.application
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.BaseSpacingConfigurationProvider
import com.zomato.ui.lib.organisms.snippets.accordion.type11.AccordionSnippetDataType11
import com.zomato.ui.lib.organisms.snippets.crystal.data.EmptySnippetData
import com.zomato.ui.lib.organisms.snippets.emptySnippet.EmptySnippetType2Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type14.V2ImageTextSnippetDataType14
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.V3ImageTextSnippetDataType22

class DZGenericBottomSheetSpacingConfigurationProvider : BaseSpacingConfigurationProvider {

    /**
     * Forwards every rule unchanged; the optional betweenSpacingOverride becomes the superclass's
     * spacingPairProvider, and leaving it null supplies no pair provider.
     */
    constructor(
        betweenSpacing: (Int) -> Int,
        shouldApplyOffset: (Int) -> Boolean,
        shouldApplyTopPadding: (Int) -> Boolean,
        conditionalTopSpacing: (Int) -> Int,
        shouldApplyBottomPadding: (Int) -> Boolean,
        conditionalBottomSpacing: (Int) -> Int,
        betweenSpacingOverride: ((
            Int, Int, Int, Int, Boolean
        ) -> Pair<Int, Int>?)? =
            null
    ) : super(
        betweenSpacing = betweenSpacing,
        shouldApplyOffset = shouldApplyOffset,
        shouldApplyTopPadding = shouldApplyTopPadding,
        conditionalTopSpacing = conditionalTopSpacing,
        shouldApplyBottomPadding = shouldApplyBottomPadding,
        conditionalBottomSpacing = conditionalBottomSpacing,
        spacingPairProvider = betweenSpacingOverride
    )

    /**
     * betweenSpacing defaults to the dimen_16 pixel offset and is the fallback of the spacing
     * lambdas below; adapter items are read on every call, so later changes to the list affect
     * later spacing.
     */
    constructor(
        betweenSpacing: Int = application.resources.getDimensionPixelOffset(R.dimen.dimen_16),
        adapter: UniversalAdapter?
    ) : this(
        betweenSpacing = { position ->
            val itemToday = CollectionHelper.safeGet(position, adapter?.items)
            when {
                // Checked first, so a V2ImageTextSnippetDataType14 gets size_4 whatever its offset
                // flag.
                itemToday is V2ImageTextSnippetDataType14 -> {
                    ResourceUtils.h(R.dimen.size_4)
                }

                // Must stay ahead of the general offset branch below: a
                // V3ImageTextSnippetDataType22 with shouldAddOffset true gets size24, any other
                // offset snippet gets size_32.
                itemToday is BaseSnippetData && itemToday.shouldAddOffset == true && itemToday is V3ImageTextSnippetDataType22 -> {
                    ResourceUtils.h(R.dimen.size24)
                }

                itemToday is BaseSnippetData -> {
                    when {
                        // An accordion with a top border takes size_20 even when it also asks for
                        // an offset.
                        itemToday.border != null && itemToday.border?.config?.top == true && itemToday is AccordionSnippetDataType11 -> {
                            ResourceUtils.h(R.dimen.size_20)
                        }

                        itemToday.shouldAddOffset == true -> {
                            ResourceUtils.h(R.dimen.size_32)
                        }

                        else -> {
                            betweenSpacing
                        }
                    }
                }

                else -> {
                    betweenSpacing
                }
            }
        },
        shouldApplyOffset = { true },
        shouldApplyTopPadding = { position ->
            val itemPrev = CollectionHelper.safeGet(position, adapter?.items)
            itemPrev !is EmptySnippetType2Data && itemPrev !is EmptySnippetData && itemPrev !is V2ImageTextSnippetDataType14
        },
        conditionalTopSpacing = { position ->
            val itemPrev = CollectionHelper.safeGet(position - 1, adapter?.items)
            val itemToday = CollectionHelper.safeGet(position, adapter?.items)
            when {
                // A top-bordered V3ImageTextSnippetDataType22 is caught here, before the plain
                // type22 branch below that gives size_6.
                itemToday is BaseSnippetData && itemToday.border != null && itemToday.border?.config?.top == true && itemToday is V3ImageTextSnippetDataType22 -> {
                    ResourceUtils.h(R.dimen.size22)
                }

                // Matches only the item at position 1 when the item at index 0 is an
                // EmptySnippetType2Data; for example, a top-bordered accordion at position 1 after
                // such an item gets size_4, while the same accordion at position 3 falls through
                // to size_20 below.
                itemToday is BaseSnippetData && itemToday.border != null && itemToday.border?.config?.top == true && itemToday is AccordionSnippetDataType11 &&
                        itemPrev is EmptySnippetType2Data && (position - 1) == 0 -> {
                    ResourceUtils.h(R.dimen.size_4)
                }

                itemToday is BaseSnippetData && itemToday.border != null && itemToday.border?.config?.top == true && itemToday is AccordionSnippetDataType11 -> {
                    ResourceUtils.h(R.dimen.size_20)
                }

                itemToday is BaseSnippetData && itemToday is V3ImageTextSnippetDataType22 -> {
                    ResourceUtils.h(R.dimen.size_6)
                }

                // Any other snippet with a top border gets size_32.
                itemToday is BaseSnippetData && itemToday.border != null && itemToday.border?.config?.top == true -> {
                    ResourceUtils.h(R.dimen.size_32)
                }

                // A snippet that paints its own background with a top radius also gets size_32;
                // this pairs with the bottom-radius test in shouldApplyBottomPadding.
                itemToday is BaseSnippetData && itemToday is BackgroundColorHolder && itemToday.bgColor != null && itemToday.topRadius != null -> {
                    ResourceUtils.h(R.dimen.size_32)
                }

                else -> {
                    betweenSpacing
                }
            }
        },
        shouldApplyBottomPadding = { position ->
            val itemToday = CollectionHelper.safeGet(position, adapter?.items)
            when {
                (itemToday is BaseSnippetData && itemToday.border != null && itemToday.border?.config?.bottom == true) -> true
                (itemToday is BaseSnippetData && itemToday is BackgroundColorHolder && itemToday.bgColor != null && itemToday.bottomRadius != null) -> true
                else -> false
            }
        },
        conditionalBottomSpacing = { position ->
            val itemToday = CollectionHelper.safeGet(position, adapter?.items)
            when {
                // Bottom-bordered accordions get size_4; every other item falls back to
                // betweenSpacing.
                itemToday is BaseSnippetData && itemToday.border != null && itemToday.border?.config?.bottom == true && itemToday is AccordionSnippetDataType11 -> {
                    ResourceUtils.h(R.dimen.size_4)
                }

                else -> {
                    betweenSpacing
                }
            }
        },
        betweenSpacingOverride = { position, _, _, _, _ ->
            // The neighbouring items are looked up, but no spacing override is returned
            val itemToday = CollectionHelper.safeGet(position, adapter?.items)
            val itemNext = CollectionHelper.safeGet(position + 1, adapter?.items)
            null
        }
    )
}
