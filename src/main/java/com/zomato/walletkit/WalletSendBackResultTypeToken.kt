package com.zomato.walletkit

import com.google.gson.reflect.TypeToken
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * The data of "send_back_result": the action sent back to the page below, for Gson.
 */
class WalletSendBackResultTypeToken : TypeToken<ActionItemData?>()
