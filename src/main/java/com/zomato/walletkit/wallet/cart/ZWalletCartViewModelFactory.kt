/*
 * Builds the wallet cart view model from the fragment. It creates a Retrofit DashboardApiService
 * for the fragment's serviceType and wraps it in a remote data source. It then builds a payment
 * helper holding the fragment context through a WeakReference. It returns a ZWalletBaseCartVMImpl
 * cast to the requested type whatever modelClass is.
 */
package com.zomato.walletkit.wallet.cart

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.walletkit.wallet.dashboard.domainComponents.DashboardApiService
import com.zomato.walletkit.wallet.dashboard.domainComponents.DashboardRemoteDataSourceImpl
import java.lang.ref.WeakReference

class ZWalletCartViewModelFactory(private val cartFragment: ZWalletCartFragment) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val service = RetrofitHelper.createService(
            DashboardApiService::class.java, cartFragment.serviceType!!
        )
        val remoteDataSource = DashboardRemoteDataSourceImpl(service, cartFragment.serviceType!!)
        // The helper holds the context only weakly, so it can find it cleared once the fragment's
        // context is gone.
        val paymentHelper = ZWalletCartPaymentHelperImpl(
            WeakReference(cartFragment.context), remoteDataSource, cartFragment.initModel
        )
        return ZWalletBaseCartVMImpl(
            remoteDataSource, paymentHelper, cartFragment.initModel, cartFragment.serviceType!!
        ) as T
    }
}
