/*
 * Builds a spacing configuration for a toolbar list by passing toolbar-specific providers and
 * calculators, together with the adapter, to BaseSpacingConfigurationProvider.
 */
package com.zomato.android.zcommons.genericHeaderFragmentComponents

import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.BaseSpacingConfigurationProvider

/**
 * defaultLeftPadding (default sushi_spacing_base) feeds the provider passed as betweenSpacing. The
 * betweenSpacing argument (default sushi_spacing_macro) feeds the fallback provider, and
 * bottomSpacing (default sushi_spacing_macro) feeds the bottom provider.
 */
class HomeListToolbarSpacingConfig(
    defaultLeftPadding: Int = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base),
    adapter: UniversalAdapter,
    betweenSpacing: Int = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_macro),
    bottomSpacing: Int = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_macro)
) :
    BaseSpacingConfigurationProvider
        (
        betweenSpacing = ToolbarSpacingSizeProvider(defaultLeftPadding),
        staggeredGridViewSpanSizeProvider = ToolbarSpanProvider,
        viewHolderCondition = ToolbarViewHolderCondition,
        spacingCalculator = ToolbarSpacingCalculator,
        fallbackSpacingProvider = ToolbarBetweenSpacingProvider(betweenSpacing),
        bottomSpacingProvider = ToolbarBottomSpacingProvider(bottomSpacing),
        adapter = adapter
    )
