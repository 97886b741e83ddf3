package com.zomato.walletkit.giftCard

import com.zomato.commons.events.EventKey

/** Something changed about the gift card being bought (e.g. its design or amount). */
object GiftCardEvent : EventKey {
    override fun getKey(): String? = "gift_card_event"
}
