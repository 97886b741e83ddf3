package com.zomato.walletkit

import com.google.gson.reflect.TypeToken
import com.zomato.ui.atomiclib.data.AlertData

/**
 * The data of "custom_alert", for Gson.
 */
class CustomAlertTypeToken : TypeToken<AlertData?>()
