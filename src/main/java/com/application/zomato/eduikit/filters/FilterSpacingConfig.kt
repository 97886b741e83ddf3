/*
 * Supplies per-position spacing rules for a RecyclerView decoration. The primary constructor
 * passes the given lambdas to BaseSpacingConfigurationProvider, and the secondary one builds those
 * lambdas from an adapter. It looks items up by position on each call, so the rules follow the
 * adapter's current contents.
 */
package com.application.zomato.eduikit.filters

import com.application.zomato.district.R
import com.application.zomato.eduikit.headersnippet.type1.EdHeaderSnippetDataType1
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.init.getDimensionOffset
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.BaseSpacingConfigurationProvider

class FilterSpacingConfig(
    betweenSpacing: (position: Int) -> Int,
    shouldApplyOffset: (position: Int) -> Boolean,
    shouldApplyTopPadding: (position: Int) -> Boolean,
    shouldApplyBottomPadding: (position: Int) -> Boolean,
    conditionalBottomSpacing: (position: Int) -> Int,
    conditionalTopSpacing: (position: Int) -> Int,
    customSpacing: ((position: Int, startBw: Int, topBw: Int, endBw: Int, bollomBw: Boolean) -> Pair<Int, Int>)? = null
) : BaseSpacingConfigurationProvider(
    betweenSpacing = betweenSpacing,
    shouldApplyOffset = shouldApplyOffset,
    shouldApplyBottomPadding = shouldApplyBottomPadding,
    shouldApplyTopPadding = shouldApplyTopPadding,
    conditionalTopSpacing = conditionalTopSpacing,
    conditionalBottomSpacing = conditionalBottomSpacing,
    spacingPairProvider = customSpacing
) {
    /**
     * Between and bottom spacing are fixed at betweenSpace, and both top and bottom padding are
     * off for every position.
     */
    constructor(
        betweenSpace: Int = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro),
        adapter: UniversalAdapter
    ) : this(
        betweenSpacing = { betweenSpace },
        shouldApplyOffset = { true },
        shouldApplyTopPadding = { false },
        shouldApplyBottomPadding = { false },
        conditionalBottomSpacing = { betweenSpace },
        conditionalTopSpacing = {
            val itemData = adapter.getItem(it)
            if (itemData is EdHeaderSnippetDataType1) {
                // Top spacing is size_30 for an EdHeaderSnippetDataType1 item and
                // sushi_spacing_extra for any other item.
                ResourceUtils.getDimensionPixelOffset(R.dimen.size_30)
            } else {
                ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
            }
        },
        customSpacing = { position, _, _, _, _ ->
            val data = adapter.getItem(position)
            val isFirst = position == 0
            val isLast = position == adapter.itemCount - 1
            if (data is HorizontalRvData) {
                // The base values passed in are ignored. A HorizontalRvData item gets femto
                // spacing on both sides. Any other item gets extra before the first item and after
                // the last, 0 before the rest, and betweenSpace after the rest. For three plain
                // items: position 0 gives (extra, betweenSpace), 1 gives (0, betweenSpace), and 2
                // gives (0, extra); a single item gets (extra, extra).
                ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto) to
                ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
            } else {
                (if (isFirst) R.dimen.sushi_spacing_extra.getDimensionOffset() else 0) to
                (if (isLast) R.dimen.sushi_spacing_extra.getDimensionOffset() else betweenSpace)
            }
        }
    )
}
