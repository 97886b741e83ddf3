package com.zomato.walletkit.wallet.moneyBottomsheet

import com.zomato.commons.events.EventKey

/** Asks the money selection sheet to load again. */
object MoneySelectionRefreshPage : EventKey {
    override fun getKey(): String? = "money_selection_refresh"
}
