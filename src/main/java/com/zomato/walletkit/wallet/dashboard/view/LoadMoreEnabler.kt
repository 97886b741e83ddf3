/*
 * Enables load-more on the dashboard fragment's view model, if set, whenever invoked; the
 * RecyclerView argument is ignored.
 */
package com.zomato.walletkit.wallet.dashboard.view

import androidx.recyclerview.widget.RecyclerView

internal class LoadMoreEnabler(private val fragment: ZWalletDashboardFragment) : (RecyclerView) -> Unit {
    override fun invoke(it: RecyclerView) {
        fragment.viewModel?.setLoadMoreEnabled(true)
    }
}
