package com.zomato.walletkit.wallet.commons.utils

import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.lib.organisms.snippets.pill.genericPill.GenericPillData

/** Helpers of the wallet's cart and dashboard. */
object ZWalletUtil {

    /**
     * The amount typed in a wallet field: grouping commas, the currency sign and spaces are
     * dropped, so "₹1,000" reads 1000. Text that holds no number reads 0.
     */
    @JvmStatic
    fun parseAmount(text: String?): Float =
        text?.filter { it.isDigit() || it == '.' }?.toFloatOrNull() ?: 0f

    /** The dashboard's row of filter pills (transactions follow it) and its position, if it has one. */
    @JvmStatic
    fun findPillsRvPosition(adapter: UniversalAdapter?): Pair<Int?, HorizontalRvData?> {
        val items = adapter?.items ?: return Pair(null, null)
        val index = items.indexOfFirst { item ->
            (item as? HorizontalRvData)?.horizontalListItems?.any { it is GenericPillData } == true
        }
        return if (index < 0) Pair(null, null) else Pair(index, items[index] as HorizontalRvData)
    }

    /**
     * A failure of a payment interaction that the user is already shown (a declined or cancelled
     * payment), so the wallet's coroutine handlers don't report it as a crash.
     */
    class ZWalletPaymentsInteractionException(message: String? = null) : Exception(message)

    /** The rows under the filter pills: from the pills row to the last row. */
    @JvmStatic
    fun getIndexRange(adapter: UniversalAdapter): Pair<Int?, Int?> {
        val start = findPillsRvPosition(adapter).first ?: return Pair(null, null)
        return Pair(start, adapter.items.size - 1)
    }
}
