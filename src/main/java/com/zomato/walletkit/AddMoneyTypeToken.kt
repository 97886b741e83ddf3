package com.zomato.walletkit

import com.google.gson.reflect.TypeToken
import com.zomato.walletkit.models.BaseWalletKitPageData

/**
 * The data of "open_add_money" and "open_gc_claim", for Gson.
 */
class AddMoneyTypeToken : TypeToken<BaseWalletKitPageData?>()
