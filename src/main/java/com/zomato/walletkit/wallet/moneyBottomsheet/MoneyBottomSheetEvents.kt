package com.zomato.walletkit.wallet.moneyBottomsheet

import com.zomato.commons.events.BusEvent
import com.zomato.commons.events.EventKey

/**
 * What other screens ask the money bottom sheet through the event bus: close, or show or hide its
 * refresh progress. The sheet compares the event it receives with these instances, so post them
 * as they are.
 */
object MoneyBottomSheetEvents {

    val sheetEvent: EventKey = object : EventKey {
        override fun getKey(): String? = "money_bottom_sheet_event"
    }

    val closeBottomSheet = BusEvent(sheetEvent, "close_bottom_sheet")
    val showRefreshProgress = BusEvent(sheetEvent, "show_refresh_progress")
    val hideRefreshProgress = BusEvent(sheetEvent, "hide_refresh_progress")
}
