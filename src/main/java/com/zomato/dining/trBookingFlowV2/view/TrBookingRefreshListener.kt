/*
 * Reacts to refresh actions for the booking page. Cart and generic refreshes are ignored.
 */
package com.zomato.dining.trBookingFlowV2.view

import com.zomato.android.zcommons.refreshAction.RefreshActionListener
import com.zomato.android.zcommons.refreshAction.RefreshGenericCartData
import com.zomato.android.zcommons.refreshAction.data.RefreshTrBookingPageActionData
import com.zomato.ui.lib.data.action.GenericRefreshData

class TrBookingRefreshListener(
    private val fragment: TrBookingFragment,
    private val requestIndex: Int?
) : RefreshActionListener {
    override fun onCartRefresh(refreshData: RefreshGenericCartData?) { }

    override fun onGenericRefresh(refreshData: GenericRefreshData?) { }

    override fun onTrBookingRefresh(data: RefreshTrBookingPageActionData?) {
        // The view model always receives the refresh data and this listener's request index, even
        // when no fetch follows.
        fragment.viewModel.handleRefresh(data, requestIndex)
        // A null or false shouldPiggyBackRequest triggers a full refetch. The order is: reset the
        // list, show loaders at the given indexes, request the page with the stored params (empty
        // if none), and put the bottom button into its loading state.
        if (data?.shouldPiggyBackRequest != true) {
            fragment.prepareRefresh()
            fragment.showLoaders(data?.loaderIndexes)
            fragment.viewModel.fetchPage(fragment.viewModel.requestParams.orEmpty(), false)
            fragment.binding.bottomButton.showLoading(true)
        }
    }
}
