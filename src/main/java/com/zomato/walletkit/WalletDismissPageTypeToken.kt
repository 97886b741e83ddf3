package com.zomato.walletkit

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.data.action.DismissActionItemData

/**
 * The data of "dismiss_page", for Gson.
 */
class WalletDismissPageTypeToken : TypeToken<DismissActionItemData?>()
