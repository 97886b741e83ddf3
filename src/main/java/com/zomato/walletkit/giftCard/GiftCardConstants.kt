package com.zomato.walletkit.giftCard

import com.zomato.commons.events.EventKey

/** Keys shared by the gift card pages. */
object GiftCardConstants {
    // Feedback from a gift card page for the balance page that hosts it.
    object GIFT_CARD_EVENT : EventKey {
        override fun getKey(): String? = "gift_card_feedback_event"
    }
}
