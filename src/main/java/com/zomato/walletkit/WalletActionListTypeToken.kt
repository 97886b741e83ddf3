package com.zomato.walletkit

import com.google.gson.reflect.TypeToken
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * The data of "action_list": the actions to run in order, for Gson.
 */
class WalletActionListTypeToken : TypeToken<List<ActionItemData>?>()
