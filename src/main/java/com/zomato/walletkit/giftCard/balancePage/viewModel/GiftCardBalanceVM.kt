/*
 * Sets out what the gift card balance screen reads from its view model. It has LiveData streams
 * for tabs, header, list items, result, loader, toast and claim response, plus reload,
 * pull-to-refresh and refresh-action entry points.
 */
package com.zomato.walletkit.giftCard.balancePage.viewModel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.action.GenericRefreshData
import com.zomato.ui.lib.organisms.snippets.transactionsTabData.TransactionTabsData
import com.zomato.walletkit.giftCard.balancePage.data.HeaderData
import com.zomato.walletkit.giftCard.giftCardClaimFragmentData.GiftCardClaimResponseData

interface GiftCardBalanceVM {

    fun getTabsLiveData(): MediatorLiveData<TransactionTabsData?>
    fun getHeaderLiveData(): MediatorLiveData<HeaderData?>
    fun getItemsLiveData(): MediatorLiveData<ArrayList<UniversalRvData>?>
    /**
     * The star projection leaves the value type of the result, loader and toast streams to the
     * implementation.
     */
    fun getResultLiveData(): MediatorLiveData<*>
    fun getLoaderLiveData(): MutableLiveData<*>
    fun getToastLiveData(): MutableLiveData<*>
    fun reloadData()
    // The refresh event's name for a reload.
    fun refreshData() = reloadData()
    fun onPullToRefresh()
    fun handleRefreshAction(refreshData: GenericRefreshData?)
    fun getClaimResponseLiveData(): MediatorLiveData<GiftCardClaimResponseData?>

}
