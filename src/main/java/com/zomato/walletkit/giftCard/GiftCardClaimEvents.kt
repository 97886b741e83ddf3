package com.zomato.walletkit.giftCard

import com.zomato.commons.events.EventKey

/** Posted when a claim api call answers, for the claim page to act on. */
object GiftCardClaimEvents {
    object EVENT_NAME : EventKey {
        override fun getKey(): String? = "gift_card_claim_api_event"
    }
}
