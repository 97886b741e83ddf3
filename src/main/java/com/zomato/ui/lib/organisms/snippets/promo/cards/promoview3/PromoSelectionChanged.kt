package com.zomato.ui.lib.organisms.snippets.promo.cards.promoview3

/**
 * Adapter payload telling a promo card that the selected promo changed, and whether applying it
 * succeeded, so the card updates its selection state without a full rebind.
 */
data class PromoSelectionChanged(val isSuccess: Boolean?)
