package com.zomato.walletkit.giftCard

import com.zomato.commons.events.EventKey

/** Asks the gift card customisation page to load again. */
object GiftCardCustomisationRefreshPage : EventKey {
    override fun getKey(): String? = "gift_card_customisation_refresh"
}
