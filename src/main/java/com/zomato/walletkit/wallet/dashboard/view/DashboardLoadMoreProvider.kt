/*
 * Load-more footer provider for the dashboard list: it draws ZWalletLoadMoreViewHolder rows and
 * asks the fragment's view model for the next page.
 */
package com.zomato.walletkit.wallet.dashboard.view

import android.content.Context
import com.zomato.android.zcommons.baseClasses.RequestType
import com.zomato.android.zcommons.recyclerview.SimpleUniversalLoadMoreProvider
import com.zomato.ui.atomiclib.utils.rv.adapter.base.BaseLoadMoreViewHolder
import com.zomato.walletkit.wallet.utils.ZWalletLoadMoreViewHolder

class DashboardLoadMoreProvider constructor(private val fragment: ZWalletDashboardFragment) :
    SimpleUniversalLoadMoreProvider() {
    override fun createViewHolder(context: Context): BaseLoadMoreViewHolder {
        return ZWalletLoadMoreViewHolder(context, this)
    }

    override fun loadMore(payload: Any?) {
        // Passes no refresh data, and the observer appends the result after the current items.
        fragment.viewModel?.fetchData(RequestType.LOAD_MORE, null)
    }

    /**
     * Reports no more data while the fragment has no view model.
     */
    override fun hasMoreData(): Boolean {
        fragment.viewModel?.let {
            return it.hasMore
        }

        return false
    }
}
