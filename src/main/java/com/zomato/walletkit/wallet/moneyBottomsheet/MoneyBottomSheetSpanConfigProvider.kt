package com.zomato.walletkit.wallet.moneyBottomsheet

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager

/** The money sheet's list items, for the grid's span sizes; null without an adapter. */
class MoneyBottomSheetSpanConfigProvider(val sheet: ZMoneyBottomSheet) : SpanLayoutConfigGridLayoutManager.SpanConfigProvider {
    override fun getItemForSpan(position: Int): UniversalRvData? =
        sheet.adapter?.getItemOrNull(position)
}
