/*
 * Right spacing for an adapter position: type 3 promo snippets get a fixed dimen_20 offset. Other
 * items take the spacing provider's right function or, failing that, the page side dimension.
 */
package com.zomato.cartkit.genericOfferWall.view

import com.application.zomato.district.R
import com.zomato.android.zcommons.utils.CommonsHomeSpacingConfigurationProvider
import com.zomato.commons.helpers.CollectionHelper
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.promo.cards.promoview3.PromoSnippetDataType3

class GenericOfferWallSpacingLambda6(
    private val adapter: UniversalAdapter,
    private val spacingProvider: CommonsHomeSpacingConfigurationProvider
) : (Int) -> Int {
    override fun invoke(invoke: Int): Int {
        val current = adapter.getItem(invoke)
        val prev = CollectionHelper.getOrNull(invoke - 1, adapter.items)
        val next = CollectionHelper.getOrNull(invoke + 1, adapter.items)
        
        // The promo check comes first, so a provider right function never applies to a
        // PromoSnippetDataType3 item; for a plain item with no right function the result is
        // sushi_spacing_page_side.
        return if (current is PromoSnippetDataType3) {
            ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_20)
        } else {
            spacingProvider.rightSpacingProvider?.invoke(invoke)
                ?: ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side)
        }
    }
}
