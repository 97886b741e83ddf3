package com.zomato.walletkit.giftCard

import com.zomato.commons.events.EventKey

/** Asks the gift card claim page to load again. */
object GiftCardRefreshPage : EventKey {
    override fun getKey(): String? = "gift_card_refresh"
}
