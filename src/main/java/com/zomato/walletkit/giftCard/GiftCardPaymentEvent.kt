package com.zomato.walletkit.giftCard

import com.zomato.commons.events.EventKey

/** A gift card's payment finished. */
object GiftCardPaymentEvent : EventKey {
    override fun getKey(): String? = "gift_card_payment_event"
}
