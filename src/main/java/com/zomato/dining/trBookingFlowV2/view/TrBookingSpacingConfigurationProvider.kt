package com.zomato.dining.trBookingFlowV2.view

import com.zomato.android.zcommons.utils.CommonsHomeSpacingConfigurationProvider
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.BaseSpacingConfigurationProvider

/**
 * Spacing of the booking page's list (the older layout), from its rules: the gap between items
 * ([TrBookingSpacingConfigurationProvider1]), which items get spacing (…2), the space kept above
 * an item (…3 decides, …6 sizes) and below it (…4 decides, …5 sizes). As in the newer layout, the
 * home spacing provider is accepted but no rule reads it.
 */
class TrBookingSpacingConfigurationProvider(
    @Suppress("UNUSED_PARAMETER") homeSpacingConfigurationProvider: CommonsHomeSpacingConfigurationProvider,
    adapter: UniversalAdapter,
) : BaseSpacingConfigurationProvider(
    betweenSpacing = TrBookingSpacingConfigurationProvider1(adapter),
    shouldApplyOffset = TrBookingSpacingConfigurationProvider2(adapter),
    topOffsetCondition = TrBookingSpacingConfigurationProvider3(adapter),
    bottomOffsetCondition = TrBookingSpacingConfigurationProvider4(adapter),
    bottomSpacingProvider = TrBookingSpacingConfigurationProvider5(adapter),
    topSpacingProvider = TrBookingSpacingConfigurationProvider6(adapter),
    adapter = adapter,
)
