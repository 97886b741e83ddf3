/*
 * Builds the gift card balance view model from the state of a GiftCardClaimFragment. It creates a
 * Retrofit GiftCardBalanceApi service for the fragment's serviceType, wraps that service in the
 * repository, and passes the fragment's initModel to the view model.
 */
package com.zomato.walletkit.giftCard.balancePage.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.walletkit.giftCard.balancePage.api.GiftCardBalanceApi
import com.zomato.walletkit.giftCard.balancePage.repo.GiftCardBalanceRepositoryImpl
import com.zomato.walletkit.giftCard.balancePage.viewModel.GiftCardBalanceVMImpl

class GiftCardBalanceVMFactory(private val fragment: GiftCardClaimFragment) :
    ViewModelProvider.Factory {
    /**
     * modelClass is not read: whatever T is asked for, a GiftCardBalanceVMImpl is returned through
     * an unchecked cast.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // serviceType is read three times with !!, so it must already be set on the fragment when
        // the provider first asks for the view model, or a NullPointerException is thrown.
        val repo = GiftCardBalanceRepositoryImpl(
            RetrofitHelper.createService(
                GiftCardBalanceApi::class.java,
                fragment.serviceType!!
            ),
            fragment.serviceType!!
        )
        val initModel = fragment.initModel
        return GiftCardBalanceVMImpl(repo, initModel = initModel, serviceType = fragment.serviceType!!) as T
    }
}
