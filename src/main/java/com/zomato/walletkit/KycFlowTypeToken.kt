package com.zomato.walletkit

import com.google.gson.reflect.TypeToken
import com.zomato.android.zcommons.kyc.OpenKycFlowActionData

/**
 * The data of "open_kyc_flow", for Gson.
 */
class KycFlowTypeToken : TypeToken<OpenKycFlowActionData?>()
