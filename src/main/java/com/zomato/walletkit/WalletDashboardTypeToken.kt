package com.zomato.walletkit

import com.google.gson.reflect.TypeToken
import com.zomato.walletkit.models.BaseWalletKitPageData

/**
 * The data of "zomato_wallet_dashboard", for Gson.
 */
class WalletDashboardTypeToken : TypeToken<BaseWalletKitPageData?>()
