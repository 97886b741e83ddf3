/*
 * Spacing rules for a RecyclerView whose rows come from a UniversalAdapter. Each rule is a
 * function of the adapter position, handed to BaseSpacingConfigurationProvider. The primary
 * constructor takes the five rules directly, and the secondary constructor builds them from the
 * adapter's current items.
 */
package com.zomato.ui.lib.organisms.snippets.calendar.type1

import com.application.zomato.district.R
import com.zomato.ui.atomiclib.init.context
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.BaseSpacingConfigurationProvider
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type25.ZV3ImageTextSnippetDataType25

/**
 * The parameter names differ from the base class's names. For example, shouldApplyOffset is passed
 * as applyOffsetRuleCheck, so match by name, not by order, when changing this call.
 */
open class CalendarSnippetSpacingConfig(
    betweenSpacing: (Int) -> Int,
    shouldApplyOffset: (Int) -> Boolean,
    shouldApplyTopPadding: (Int) -> Boolean,
    conditionalTopSpacing: (Int) -> Int,
    shouldApplyBottomPadding: (Int) -> Boolean
) : BaseSpacingConfigurationProvider(
    betweenSpacing = betweenSpacing,
    applyOffsetRuleCheck = shouldApplyOffset,
    applyTopPaddingRuleCheck = shouldApplyTopPadding,
    applyBottomPaddingCheck = shouldApplyBottomPadding,
    conditionalTopSpacingFun = conditionalTopSpacing
) {
    /**
     * The lambdas capture the adapter and read adapter?.items on every call, so later item changes
     * are seen. For example, a HorizontalRvData row gets sushi_spacing_extra as top spacing, and
     * so does a BaseSnippetData row. Any other row gets betweenSpacing. Only
     * ZV3ImageTextSnippetDataType25 rows get the offset, and top and bottom padding are always
     * off. The default betweenSpacing is read from resources each time this constructor runs.
     */
    constructor(
        betweenSpacing: Int = context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base),
        adapter: UniversalAdapter?)
        : this(
        betweenSpacing = { betweenSpacing },
        shouldApplyOffset = {position ->  AndroidUtils.getOrNull(position, adapter?.items) is ZV3ImageTextSnippetDataType25},
        shouldApplyTopPadding = { false },
        conditionalTopSpacing ={ position ->
            when(AndroidUtils.getOrNull(position, adapter?.items)) {
                is HorizontalRvData -> context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
                is BaseSnippetData -> context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
                else -> betweenSpacing
            }
        },
        shouldApplyBottomPadding = { false }
    )
}
