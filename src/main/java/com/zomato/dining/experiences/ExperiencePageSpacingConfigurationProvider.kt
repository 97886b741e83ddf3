package com.zomato.dining.experiences

import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.BaseSpacingConfigurationProvider

/**
 * Spacing of the experience page's list, from its rules: the gap between an item and the next
 * ([SectionSpacingProvider]), which items get spacing at all ([EmptySpacingFilter]), extra top
 * spacing for coloured or top-bordered items ([TopBorderSpacingFilter] decides,
 * [TypeSpacingProvider] sizes) and the bottom spacing of every item but view pagers
 * ([ViewPagerSpacingFilter] decides, [ItemSpacingProvider] sizes).
 */
class ExperiencePageSpacingConfigurationProvider(adapter: UniversalAdapter) : BaseSpacingConfigurationProvider(
    betweenSpacing = SectionSpacingProvider(adapter),
    shouldApplyOffset = EmptySpacingFilter(adapter),
    topOffsetCondition = TopBorderSpacingFilter(adapter),
    bottomOffsetCondition = ViewPagerSpacingFilter(adapter),
    bottomSpacingProvider = ItemSpacingProvider(adapter),
    topSpacingProvider = TypeSpacingProvider(adapter),
    adapter = adapter,
)
