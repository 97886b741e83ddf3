package com.zomato.walletkit.wallet.utils

import com.zomato.commons.events.EventKey

/** Events for the wallet cart page (e.g. a payment made elsewhere). */
object WalletEventKey : EventKey {
    override fun getKey(): String? = "wallet_event"
}
