package com.zomato.walletkit.giftCard

import com.zomato.commons.events.EventKey

/** A gift card was claimed into the wallet. */
object GiftCardClaimEvent : EventKey {
    override fun getKey(): String? = "gift_card_claim_event"
}
