package com.zomato.walletkit.wallet.utils

import com.zomato.commons.events.EventKey

/** A wallet top-up finished; the wallet pages refresh. */
object ZWalletAddMoneyFinishEvent : EventKey {
    override fun getKey(): String? = "zwallet_add_money_finish"
}
