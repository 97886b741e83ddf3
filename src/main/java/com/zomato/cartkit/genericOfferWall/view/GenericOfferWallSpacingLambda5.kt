/*
 * Left spacing for an adapter position: the spacing provider's left function decides when it is
 * set, and otherwise the page side dimension applies.
 */
package com.zomato.cartkit.genericOfferWall.view

import com.application.zomato.district.R
import com.zomato.android.zcommons.utils.CommonsHomeSpacingConfigurationProvider
import com.zomato.commons.helpers.CollectionHelper
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

class GenericOfferWallSpacingLambda5(
    private val adapter: UniversalAdapter,
    private val spacingProvider: CommonsHomeSpacingConfigurationProvider
) : (Int) -> Int {
    override fun invoke(invoke: Int): Int {
        val current = adapter.getItem(invoke)
        val prev = CollectionHelper.getOrNull(invoke - 1, adapter.items)
        val next = CollectionHelper.getOrNull(invoke + 1, adapter.items)

        // Falls back to the page side offset when leftSpacingProvider is null; for example, with
        // no left function every position gets sushi_spacing_page_side.
        return spacingProvider.leftSpacingProvider?.invoke(invoke)
            ?: ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
    }
}
