/*
 * Builds the cart view model by creating a Retrofit GiftCardApi for the fragment's serviceType. It
 * wraps that API in one GiftCardPurchaseApiImpl, shared by the view model and the payment helper,
 * and adds a fresh cart curator.
 */
package com.zomato.walletkit.giftCard.purchaseFlow.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.walletkit.giftCard.purchaseFlow.api.GiftCardApi
import com.zomato.walletkit.giftCard.purchaseFlow.viewModel.GiftCartCuratorImpl
import com.zomato.walletkit.giftCard.purchaseFlow.viewModel.GiftCartPaymentHelperImpl
import com.zomato.walletkit.giftCard.purchaseFlow.viewModel.GiftCartViewModelImpl
import com.zomato.walletkit.giftCard.purchaseFlow.viewModel.GiftCardPurchaseApiImpl
import java.lang.ref.WeakReference

class GiftCartViewModelFactory(private val fragment: GiftCartFragment) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // serviceType must be set before the view model is requested; otherwise the !! throws a
        // NullPointerException.
        val giftCardApi = RetrofitHelper.createService(
            GiftCardApi::class.java,
            fragment.serviceType!!
        )
        val giftCardPurchaseApi = GiftCardPurchaseApiImpl(giftCardApi, fragment.serviceType!!)
        val cartCurator = GiftCartCuratorImpl()
        // The context is held through a WeakReference, so the helper alone does not keep it from
        // being collected.
        val paymentHelper = GiftCartPaymentHelperImpl(WeakReference(fragment.context), giftCardPurchaseApi)

        return GiftCartViewModelImpl(
            giftCardPurchaseApi,
            cartCurator,
            paymentHelper,
            null
        ) as T
    }
}
