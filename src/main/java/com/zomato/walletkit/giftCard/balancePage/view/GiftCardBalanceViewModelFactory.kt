/*
 * Builds the gift card balance view model from the fragment's state: a Retrofit GiftCardBalanceApi
 * service tagged with baseUrl, wrapped in GiftCardBalanceRepositoryImpl, then passed with
 * initModel and baseUrl to GiftCardBalanceVMImpl.
 */
package com.zomato.walletkit.giftCard.balancePage.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.walletkit.giftCard.balancePage.api.GiftCardBalanceApi
import com.zomato.walletkit.giftCard.balancePage.repo.GiftCardBalanceRepositoryImpl
import com.zomato.walletkit.giftCard.balancePage.viewModel.GiftCardBalanceVMImpl

class GiftCardBalanceViewModelFactory (private val fragment: GiftCardBalanceFragment):
    ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // fragment.baseUrl must be set before create runs; each !! here throws
        // NullPointerException on null.
        val api: GiftCardBalanceApi = RetrofitHelper.createService(
            GiftCardBalanceApi::class.java,
            TAG = fragment.baseUrl!!
        )
        // modelClass is never read; a GiftCardBalanceVMImpl is returned for any T.
        @Suppress("UNCHECKED_CAST")
        return GiftCardBalanceVMImpl(
            repo = GiftCardBalanceRepositoryImpl(
                apiService = api,
                serviceType = fragment.baseUrl!!
            ),
            initModel = fragment.initModel,
            serviceType = fragment.baseUrl!!
        ) as T
    }
}
