package com.zomato.walletkit

import com.google.gson.reflect.TypeToken
import com.zomato.walletkit.models.BaseWalletKitPageData

/**
 * The data of "open_money_faq", for Gson.
 */
class MoneyFaqTypeToken : TypeToken<BaseWalletKitPageData?>()
