package com.zomato.walletkit.wallet

import android.os.Bundle
import com.zomato.walletkit.wallet.cart.ZWalletCartFragment
import com.zomato.walletkit.wallet.dashboard.view.ZWalletDashboardFragment

// The wallet activity's pages, each given its init model and service type as the arguments it reads.

fun ZWalletDashboardFragment.Companion.newInstance(initModel: ZWalletActivity.InitModel, serviceType: String): ZWalletDashboardFragment =
    ZWalletDashboardFragment().apply { arguments = pageArguments(initModel, serviceType) }

fun ZWalletCartFragment.Companion.newInstance(initModel: ZWalletActivity.InitModel, serviceType: String): ZWalletCartFragment =
    ZWalletCartFragment().apply { arguments = pageArguments(initModel, serviceType) }

private fun pageArguments(initModel: ZWalletActivity.InitModel, serviceType: String) = Bundle().apply {
    putSerializable("init_model", initModel)
    putString("x-service-type", serviceType)
}
