package com.zomato.walletkit.giftCard

import com.zomato.commons.events.EventKey

/** Events the gift card claim page listens to. */
object GiftCardBusEvents {
    object EVENT_NAME : EventKey {
        override fun getKey(): String? = "gift_card_bus_event"
    }
}
