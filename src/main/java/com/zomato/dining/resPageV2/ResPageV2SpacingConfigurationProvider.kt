package com.zomato.dining.resPageV2

import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.BaseSpacingConfigurationProvider

/**
 * Spacing of the restaurant page's list, from its rules: the gap between items
 * ([ResPageV2SpacingConfigurationProvider1]) and below them (…5), which items get spacing at all
 * (…4), the top spacing at colour changes (…3 decides, …6 sizes) and the side insets of grid
 * cells (…7).
 */
class ResPageV2SpacingConfigurationProvider(adapter: UniversalAdapter) : BaseSpacingConfigurationProvider(
    betweenSpacing = ResPageV2SpacingConfigurationProvider1(adapter),
    shouldApplyOffset = ResPageV2SpacingConfigurationProvider4(adapter),
    topOffsetCondition = ResPageV2SpacingConfigurationProvider3(adapter),
    bottomSpacingProvider = ResPageV2SpacingConfigurationProvider5(adapter),
    topSpacingProvider = ResPageV2SpacingConfigurationProvider6(adapter),
    offsetCalculator = ResPageV2SpacingConfigurationProvider7(adapter),
    adapter = adapter,
)
