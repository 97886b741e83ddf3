/*
 * Forwards every argument unchanged to BaseSpacingConfigurationProvider and adds no behaviour of
 * its own. Each hook defaults to null, so callers set only the ones they need;
 * ModalFilterBottomSheet sets just betweenSpacingProvider and shouldApplyOffset.
 */
package com.application.edition.commons.filters

import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.BaseSpacingConfigurationProvider

/**
 * Most hooks take an item position and return a nullable value. spacingCalculator and
 * offsetCalculator take several Ints instead, and adapter stays null unless passed. How a null
 * hook or a null return is treated is decided by BaseSpacingConfigurationProvider, not here.
 */
class ModalFilterSpacingConfig(
    betweenSpacingProvider: ((position: Int) -> Int?)? = null,
    shouldApplyOffset: ((position: Int) -> Boolean?)? = null,
    topOffsetCondition: ((position: Int) -> Boolean?)? = null,
    bottomOffsetCondition: ((position: Int) -> Boolean?)? = null,
    bottomSpacingProvider: ((position: Int) -> Int?)? = null,
    topSpacingProvider: ((position: Int) -> Int?)? = null,
    staggeredGridSpanSizeProvider: ((position: Int) -> Int?)? = null,
    viewHolderCondition: ((position: Int) -> Boolean?)? = null,
    spacingCalculator: ((Int, Int, Int, (Int) -> Int) -> Int)? = null,
    offsetCalculator: ((Int, Int, Int, Int, Boolean) -> Pair<Int, Int>?)? = null,
    viewHolderSpacingProvider: ((position: Int) -> Int?)? = null,
    viewHolderOffsetProvider: ((position: Int) -> Int?)? = null,
    spanLayoutProvider: ((position: Int?) -> Int?)? = null,
    adapter: UniversalAdapter? = null
) : BaseSpacingConfigurationProvider(
    betweenSpacingProvider = betweenSpacingProvider,
    shouldApplyOffset = shouldApplyOffset,
    topOffsetCondition = topOffsetCondition,
    bottomOffsetCondition = bottomOffsetCondition,
    bottomSpacingProvider = bottomSpacingProvider,
    topSpacingProvider = topSpacingProvider,
    staggeredGridSpanSizeProvider = staggeredGridSpanSizeProvider,
    viewHolderCondition = viewHolderCondition,
    spacingCalculator = spacingCalculator,
    offsetCalculator = offsetCalculator,
    viewHolderSpacingProvider = viewHolderSpacingProvider,
    viewHolderOffsetProvider = viewHolderOffsetProvider,
    spanLayoutProvider = spanLayoutProvider,
    adapter = adapter
)
