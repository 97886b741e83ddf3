package com.zomato.walletkit.giftCard

import com.zomato.commons.events.EventKey

/** Asks the gift card cart to load again. */
object GiftCardCartRefreshPage : EventKey {
    override fun getKey(): String? = "gift_card_cart_refresh"
}
