package com.zomato.walletkit

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.data.action.ToastActionData

/**
 * The data of "show_toast", for Gson.
 */
class WalletToastTypeToken : TypeToken<ToastActionData?>()
