package com.zomato.walletkit.giftCard

import com.zomato.commons.events.EventKey

/** Events of the gift card customisation page. */
object GiftCardEvents {
    object REFRESH : EventKey {
        override fun getKey(): String? = "gift_card_customisation_refresh_event"
    }
}
