/*
 * Captures the nullable DeeplinkActionData type so Gson can parse it.
 */
package com.zomato.walletkit

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.data.action.DeeplinkActionData

class DeeplinkActionDataTypeToken : TypeToken<DeeplinkActionData?>()
