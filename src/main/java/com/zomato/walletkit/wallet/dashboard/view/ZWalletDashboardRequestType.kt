package com.zomato.walletkit.wallet.dashboard.view

import com.zomato.android.zcommons.baseClasses.RequestType
import com.zomato.walletkit.wallet.dashboard.domainComponents.ZWalletDashboardViewModel

// The result observer asks for the latest fetch's request type as a call.
fun ZWalletDashboardViewModel.getRequestType(): RequestType = requestType
