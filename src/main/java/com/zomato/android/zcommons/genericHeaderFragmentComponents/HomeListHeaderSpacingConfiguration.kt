package com.zomato.android.zcommons.genericHeaderFragmentComponents

import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.BaseSpacingConfigurationProvider

/**
 * Spacing of the main list: base spacing for the items that take it, and below an item the size
 * its pair with the next item calls for (none inside a type 12 pair, after a separator or after
 * the last item).
 */
class HomeListHeaderSpacingConfiguration(adapter: UniversalAdapter) : BaseSpacingConfigurationProvider(
    betweenSpacing = BaseSpacingProvider,
    shouldApplyOffset = SpacingSkipFilter(adapter),
    bottomOffsetCondition = PairSpacingFilter(adapter),
    bottomSpacingProvider = HeaderSpacingSelector(adapter),
    adapter = adapter
)
