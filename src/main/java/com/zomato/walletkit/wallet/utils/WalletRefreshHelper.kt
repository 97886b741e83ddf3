package com.zomato.walletkit.wallet.utils

import com.zomato.commons.events.BusEvent
import com.zomato.commons.events.EventBus
import com.zomato.commons.events.EventKey

/** Tells an open wallet page to load again, with what the refresh action carried. */
object WalletRefreshHelper {
    fun handleRefresh(page: EventKey, refreshData: Any?) {
        EventBus.post(BusEvent(page, refreshData))
    }
}
