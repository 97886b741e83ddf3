package com.zomato.walletkit

import com.google.gson.reflect.TypeToken
import com.zomato.walletkit.models.BaseWalletKitPageData

/**
 * The data of "money_intro" and "gift_card_claim_page", for Gson.
 */
class MoneyIntroTypeToken : TypeToken<BaseWalletKitPageData?>()
