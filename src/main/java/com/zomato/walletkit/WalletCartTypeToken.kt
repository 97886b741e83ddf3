package com.zomato.walletkit

import com.google.gson.reflect.TypeToken
import com.zomato.walletkit.models.BaseWalletKitPageData

/**
 * The data of "wallet_cart", "gift_card_cart" and "gift_card_customisation_page", for Gson.
 */
class WalletCartTypeToken : TypeToken<BaseWalletKitPageData?>()
