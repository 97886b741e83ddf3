package com.zomato.ui.lib.organisms.snippets.promo.cards.promoview3.listeners

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.snippets.promo.cards.promoview3.PromoSnippetDataType3

/**
 * Callbacks from a type 3 promo card: a tap on the card, a request to apply its promo, and any
 * other action of the card for the screen to resolve.
 */
interface PromoCardInteraction {
    fun onPromoCardClicked(data: PromoSnippetDataType3?)

    fun onApplyPromoClicked(data: PromoSnippetDataType3?)

    fun resolveClickAction(data: PromoSnippetDataType3?, actionItemData: ActionItemData)
}
