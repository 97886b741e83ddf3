/*
 * Builds a per-position spacing configuration for a list backed by a UniversalAdapter. The primary
 * constructor only forwards its lambdas to BaseSpacingConfigurationProvider. The secondary
 * constructor derives all of them from one spacing value and the adapter, looking items up by
 * position each time a lambda runs, so results follow the adapter's current contents. The pair
 * provider gives the position-dependent values and ignores its other four arguments.
 */
package com.application.zomato.eduikit.tabsnippet.type1

import com.application.zomato.district.R
import com.application.zomato.eduikit.headersnippet.type1.EdHeaderSnippetDataType1
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.init.getDimensionOffset
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.BaseSpacingConfigurationProvider

/**
 * spacingPairProvider defaults to null, so callers of this constructor may leave the pair logic to
 * the base provider.
 */
class TabLayout1SpacingConfig(
    betweenSpacing: ((position: Int) -> Int),
    shouldApplyOffset: ((position: Int) -> Boolean),
    shouldApplyTopPadding: ((position: Int) -> Boolean),
    shouldApplyBottomPadding: ((position: Int) -> Boolean),
    conditionalBottomSpacing: ((position:Int) -> Int),
    conditionalTopSpacing: ((position: Int) -> Int),
    spacingPairProvider: (
        (Int, Int, Int, Int, Boolean) -> Pair<Int, Int>
    )? = null

) : BaseSpacingConfigurationProvider(
    betweenSpacing = betweenSpacing,
    shouldApplyOffset = shouldApplyOffset,
    shouldApplyTopPadding = shouldApplyTopPadding,
    shouldApplyBottomPadding = shouldApplyBottomPadding,
    spacingPairProvider = spacingPairProvider,
    conditionalTopSpacing = conditionalTopSpacing,
    conditionalBottomSpacing = conditionalBottomSpacing
) {

    /**
     * Offsets are always applied and both padding flags are always off. Bottom and between spacing
     * are the constant spacing value, which defaults to the sushi_spacing_extra pixel offset.
     */
    constructor(
        spacing: Int = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra),
        adapter: UniversalAdapter
    ) : this(
        betweenSpacing = {
            spacing
        },
        shouldApplyOffset = {
            true
        },
        shouldApplyTopPadding = {
            false
        },
        shouldApplyBottomPadding = {
            false
        },
        conditionalBottomSpacing = {
            spacing
        },
        conditionalTopSpacing = { position ->
            // Header snippets get a larger top spacing than other items
            if (adapter.getItem(position) is EdHeaderSnippetDataType1)
                ResourceUtils.getDimensionPixelOffset(R.dimen.size_30)
            else
                ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
        },
        spacingPairProvider = { position, _, _, _, _ ->

            val rvItem = adapter.getItem(position)
            val isLastItem = position == (adapter.itemCount - 1)
            val isFirstItem = position == 0

            if (rvItem is HorizontalRvData) {
                // Horizontal rows get femto on both sides, even when they are the first or last
                // item.
                Pair(
                    ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto),
                    ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
                )
            } else {
                // With three non-horizontal items, position 0 gets (extra, spacing), position 1
                // gets (0, spacing) and position 2 gets (0, extra). A single item gets (extra,
                // extra).
                Pair(
                    if (isFirstItem) getDimensionOffset(R.dimen.sushi_spacing_extra) else 0,
                    if (isLastItem) getDimensionOffset(R.dimen.sushi_spacing_extra) else spacing
                )
            }

        }
    )
}
