package com.zomato.walletkit

import com.google.gson.reflect.TypeToken
import com.zomato.ui.atomiclib.data.ShareActionData

/**
 * The data of "share", for Gson.
 */
class WalletShareTypeToken : TypeToken<ShareActionData?>()
