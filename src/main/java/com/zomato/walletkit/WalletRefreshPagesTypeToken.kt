package com.zomato.walletkit

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.data.action.RefreshPagesData

/**
 * The data of "refresh_pages", for Gson.
 */
class WalletRefreshPagesTypeToken : TypeToken<RefreshPagesData?>()
