/*
 * Hands the grid layout manager the item at a position by reading the dashboard fragment's
 * adapter, giving null while no adapter is set.
 */
package com.zomato.walletkit.wallet.dashboard.view

import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager

class DashboardItemDataProvider(val fragment: ZWalletDashboardFragment) : SpanLayoutConfigGridLayoutManager.ItemDataProvider {
    override fun getItemData(position: Int): Any? {
        return fragment.adapter?.getItemOrNull(position)
    }
}
