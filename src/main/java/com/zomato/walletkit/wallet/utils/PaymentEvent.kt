package com.zomato.walletkit.wallet.utils

import com.zomato.commons.events.EventKey

/** A payment changed the wallet; the dashboard reloads. */
object PaymentEvent : EventKey {
    override fun getKey(): String? = "wallet_payment_event"
}
