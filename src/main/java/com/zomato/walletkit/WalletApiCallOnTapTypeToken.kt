package com.zomato.walletkit

import com.google.gson.reflect.TypeToken
import com.zomato.ui.atomiclib.data.action.ApiCallActionData

/**
 * The data of "api_call_on_tap", for Gson.
 */
class WalletApiCallOnTapTypeToken : TypeToken<ApiCallActionData?>()
