package com.application.zomato.eduikit.base.hlvh

import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.SpacingItemDecoration

/**
 * Decorations of the wrap-content grid, which spaces its items the way the horizontal lists do.
 */
object WrapContentViewHolderDecorationHelper {

    /**
     * Each item's spacing is its outer plus inner spacing on every side, with [additionalTopSpacing]
     * added above; the same provider getSpacingDecoration builds, so grid and lists stay alike. The
     * adapter is read through the lambda each time.
     */
    class WrapContentGridSpacingConfigurationProvider(
        adapter: () -> UniversalAdapter,
        additionalTopSpacing: Int,
    ) : SpacingItemDecoration.SpacingProvider by requireNotNull(
        getSpacingDecoration(adapter, additionalTopSpacing).spacingProvider
    )
}
