package com.zomato.dining.trBookingFlowV2.view

import com.zomato.android.zcommons.utils.CommonsHomeSpacingConfigurationProvider
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.BaseSpacingConfigurationProvider

/**
 * Spacing of the booking page's aerobar list: extra spacing between items
 * ([AerobarViewSpacingConfigurationProvider1]), none around empty snippets (…4), the gap below an
 * item by type (…5) and base spacing above (…6). The home spacing provider is accepted but no rule
 * reads it.
 */
class AerobarViewSpacingConfigurationProvider(
    @Suppress("UNUSED_PARAMETER") homeSpacingConfigurationProvider: CommonsHomeSpacingConfigurationProvider,
    adapter: UniversalAdapter,
) : BaseSpacingConfigurationProvider(
    betweenSpacing = AerobarViewSpacingConfigurationProvider1,
    shouldApplyOffset = AerobarViewSpacingConfigurationProvider4(adapter),
    bottomSpacingProvider = AerobarViewSpacingConfigurationProvider5(adapter),
    topSpacingProvider = AerobarViewSpacingConfigurationProvider6,
    adapter = adapter,
)
