package com.zomato.walletkit.giftCard

import com.zomato.commons.events.EventKey

/** The gift card pages' bus events; posted on its own, it says a gift card order completed. */
object GiftCardEventKeys : EventKey {
    override fun getKey(): String? = "gift_card_event_keys"

    // A gift card page's result for the page that opened it.
    object EVENT_KEY : EventKey {
        override fun getKey(): String? = "gift_card_result"
    }

    // The landing page's overlay was tapped.
    object OVERLAY_INTERACTION : EventKey {
        override fun getKey(): String? = "gift_card_overlay_interaction"
    }
}
