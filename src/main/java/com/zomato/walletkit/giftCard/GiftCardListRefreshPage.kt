package com.zomato.walletkit.giftCard

import com.zomato.commons.events.EventKey

/** Asks the gift card list to load again. */
object GiftCardListRefreshPage : EventKey {
    override fun getKey(): String? = "gift_card_list_refresh"
}
