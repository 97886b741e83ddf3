package com.zomato.walletkit.wallet.utils

import com.zomato.commons.events.EventKey

/** The user's address changed; the wallet dashboard reloads. */
object AddressEvent : EventKey {
    override fun getKey(): String? = "wallet_address_event"
}
