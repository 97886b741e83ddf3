package com.zomato.walletkit.money.intro

import com.zomato.commons.events.EventKey

/** Asks the money intro page to load again. */
object MoneyIntroRefreshPage : EventKey {
    override fun getKey(): String? = "money_intro_refresh"
}
